/*
 * newInstance or newSafeInstance puts the photo URLs and a start index into the arguments.
 * afterViews reads them back, builds one slider page per URL and jumps to the start index. The
 * loading and error callbacks are empty, so the only progress shown is each slide's own progress
 * bar.
 */
package com.beltenor.ibilik.ui.user.fragments.details.gallery

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.gallery.ImageGalleryPresenter
import com.beltenor.ibilik.ui.advertiser.fragments.gallery.ImageGalleryView
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP

/**
 * Full-screen gallery of a listing's photos, opened at the photo that was tapped.
 */
class ImageGalleryFragment : BaseFragmentMVP<ImageGalleryPresenter>(), ImageGalleryView, View.OnClickListener {

    private var imageList: ArrayList<String> = ArrayList()
    private var position = 0

    override fun getLayoutId(): Int = R.layout.fragment_details_image_gallery

    override fun instantiatePresenter(): ImageGalleryPresenter = ImageGalleryPresenter(this)

    override fun afterViews() {
        arguments?.let {
            // Missing arguments leave an empty list and index 0, which gives an empty slider.
            imageList = it.getStringArrayList(BUNDLE_IMAGE_LIST) ?: ArrayList()
            position = it.getInt(BUNDLE_POSITION, 0)
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        val imageSlider = requireView().findViewById<SliderLayout>(R.id.imageSlider)
        // fitCenter scales each whole photo to fit inside the page without cropping it.
        val options = RequestOptions().fitCenter()
        for (image in imageList) {
            val sliderView = DefaultSliderView(requireActivity())
            sliderView.image(image)
                .setRequestOption(options)
                .setProgressBarVisible(true)
            imageSlider.addSlider(sliderView)
        }
        // Auto cycling is stopped so the slider stays on the photo being viewed.
        imageSlider.stopAutoCycle()
        // An index outside the list is not applied. For example, 5 with three photos is skipped.
        if (position in imageList.indices) imageSlider.setCurrentPosition(position)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) requireActivity().onBackPressed()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: String) {}

    companion object {
        const val BUNDLE_IMAGE_LIST = "imagelist"
        const val BUNDLE_POSITION = "position"

        /**
         * Passes the caller's list and position unchecked. afterViews still skips a position that
         * is out of range.
         */
        fun newInstance(imageList: ArrayList<String>, position: Int): ImageGalleryFragment {
            val fragment = ImageGalleryFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList(BUNDLE_IMAGE_LIST, imageList)
                putInt(BUNDLE_POSITION, position)
            }
            return fragment
        }

        /**
         * Works on its own copy of the list and starts at the first photo when the position is
         * outside it, so later changes to the caller's list don't reach the gallery.
         */
        fun newSafeInstance(imageList: ArrayList<String>, position: Int): ImageGalleryFragment {
            // Position 3 with three photos becomes 0.
            return newInstance(ArrayList(imageList), if (position in imageList.indices) position else 0)
        }
    }
}
