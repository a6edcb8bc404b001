/*
 * Fetches a draft listing's preview from the remote draft API and hands it to the view, and fills
 * an image slider from the activity's own image list. Fetched data reaches the screen only through
 * PreviewListingView.onPreviewListingSuccess. The slider reads its images from
 * PreviewListingActivity, so that list must be filled before setSliderViews is called.
 */
package com.beltenor.ibilik.ui.advertiser.activities.previewlisting

import android.app.Activity
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.BaseSliderView
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.glide.slider.library.Transformers.BaseTransformer
import com.beltenor.ibilik.ui.advertiser.fragments.gallery.ImageGalleryFragment
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiNewPropertyDraft
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse

class PreviewListingPresenter(view : PreviewListingView) : BasePresenter<PreviewListingView>(view) {

    /**
     * Returns at once; the response arrives later through the callback and goes straight to the
     * view.
     */
    fun getPreviewListing(activity : Activity , id : Int){
        ApiNewPropertyDraft.getInstance()!!.previewDraft(activity ,id , object : ApiNewPropertyDraft.DraftPreviewCallback{
            override fun onSuccess(draftPreviewResponse: DraftPreviewResponse) {
                view.onPreviewListingSuccess(draftPreviewResponse)
            }
        })
    }


    /**
     * Adds one DefaultSliderView per image, in list order, and then configures the whole layout.
     */
    fun setSliderViews(activity: PreviewListingActivity , imageSlider : SliderLayout){

        val imagesList = activity.getImagesList()
        // A single centerCrop option object is shared by every slide.
        val options = RequestOptions()
        options.centerCrop()
        for (i : Int in 0 until imagesList.size){
            val sliderView = DefaultSliderView(activity)
            sliderView
                    .image(imagesList[i])
                    .setRequestOption(options)
                    .setProgressBarVisible(true)
                    .setOnSliderClickListener(object : BaseSliderView.OnSliderClickListener {
                        override fun onSliderClick(slider: BaseSliderView) {

                            // Each slide re-reads the list when it is tapped, so the gallery gets
                            // the list as it is then, not as it was when the slider was built.
                            activity.changeFragment(ImageGalleryFragment.newInstance(activity.getImagesList()))

                        }
                    })
            imageSlider.addSlider(sliderView)
        }
        imageSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
        imageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        imageSlider.setCustomAnimation(DescriptionAnimation())
        // This is also true for an empty list: size 0 adds no slides and still stops cycling.
        if (imagesList.size <=1){
            // A single image neither cycles nor animates between pages
            imageSlider.stopAutoCycle()
            // The empty onTransform replaces the Accordion preset set above, so a lone page gets
            // no transition effect.
            imageSlider.setPagerTransformer(false , object : BaseTransformer() {
                override fun onTransform(page: View?, position: Float) {

                }

            })
        }

    }
}
