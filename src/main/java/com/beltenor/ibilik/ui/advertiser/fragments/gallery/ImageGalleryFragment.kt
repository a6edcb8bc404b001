/*
 * Shows a list of image strings as pages of a slider, loading each with fitCenter and a progress
 * bar, using accordion transitions and a bottom-centre indicator, with auto-cycling off.
 * newInstance stores the list in the arguments Bundle under BUNDLE_IMAGE_LIST. afterViews reads it
 * back into imageList, wires the back button and builds the slides. The loading and error
 * callbacks do nothing.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.gallery

import android.os.Bundle
import android.view.View

import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.SliderLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.custom.CustomSliderView
import kotlinx.android.synthetic.main.fragment_details_image_gallery.*

class ImageGalleryFragment : BaseFragmentMVP<ImageGalleryPresenter>(), ImageGalleryView, View.OnClickListener {



    private var imageList: List<String> = emptyList()

    override fun showError(error: String) {
    }

    override fun onClick(v: View) {
        when (v) {
            iv_back -> activity!!.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_details_image_gallery



    override fun instantiatePresenter(): ImageGalleryPresenter = ImageGalleryPresenter(this)


    override fun afterViews() {


        if(arguments != null) {
            // newInstance always puts a list under this key, so arguments built there satisfy the
            // non-null assertion.
            val imgList = arguments!!.getStringArrayList(BUNDLE_IMAGE_LIST)!!
            imageList = imgList
        }

        iv_back.setOnClickListener(this)

        setSliderViews()

    }

    private fun setSliderViews() {

        // With no images, the slider gets no slides and none of the transformer, indicator or
        // animation settings below.
        if(imageList.isEmpty()){
            return
        }

        val options = RequestOptions()
        options.fitCenter()

        // One slide per string; the same string is both the constructor argument and the image
        // source, so three strings give three slides.
        for(i in 0 until imageList.size){
            val sliderView = CustomSliderView(context, imageList[i])
            sliderView.image(imageList[i])
                .setRequestOption(options)
                .setProgressBarVisible(true)

            imageSlider.addSlider(sliderView)
        }
        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation())
        // Called after all slides are added, so the user changes pages only by swiping.
        imageSlider.stopAutoCycle()
    }


    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    companion object {

        fun newInstance(myList: ArrayList<String>): ImageGalleryFragment {

                val fragment = ImageGalleryFragment()

                val args = Bundle()

                args.putStringArrayList(BUNDLE_IMAGE_LIST,myList)

                fragment.arguments = args

                return fragment


        }


        /**
         * The key is shared by newInstance, which writes it, and afterViews, which reads it.
         */
        const val BUNDLE_IMAGE_LIST = "imagelist"
    }
}
