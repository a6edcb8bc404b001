/*
 * Binds the header row of the smart-content screen as an image slider. bind sets the view model on
 * the binding, clears the slider, then adds one slide per item of smartContentObj. Each slide uses
 * the first entry of the item's image and title lists. After the slides are added, bind sets the
 * transformer, indicator and description animation. Tapping a slide opens
 * SmartContentDetailActivity with that item's first image, title, permalink, content, id and
 * author as string extras.
 */
package com.beltenor.ibilik.view.viewholders

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.Animations.DescriptionAnimation
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.BaseSliderView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.SmartContentHeaderDataBinding
import com.beltenor.ibilik.ui.user.activities.details.smartcontentdetail.SmartContentDetailActivity
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.view.custom.CustomSliderNotZoomable
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel

class SmartContentHeaderViewHolder(val headerBinding: SmartContentHeaderDataBinding) : RecyclerView.ViewHolder(headerBinding.root){

    fun bind(smartContentViewModel: SmartContentViewModel) {
        headerBinding.smartBinding = smartContentViewModel
        headerBinding.executePendingBindings()

        // One centre-crop RequestOptions object is shared by every slide added in this bind.
        val requestOptions = RequestOptions()
        requestOptions.centerCrop()
        // Clearing first stops a rebound or recycled header from stacking the new slides after the
        // previous ones.
        itemView.findViewById<SliderLayout>(R.id.imageSlider).removeAllSliders()


        for(smartContent in smartContentViewModel.smartContentObj) {

            // Only index 0 of each list is read, so every item needs at least one image and title
            // entry, or the list access throws.
            val textSliderView = CustomSliderNotZoomable(App.instance!!, smartContent.image[0])
            textSliderView.image(smartContent.image[0])
                .setRequestOption(requestOptions)
                .description(smartContent.title[0])
                .setProgressBarVisible(true)
                .setOnSliderClickListener(object :BaseSliderView.OnSliderClickListener{
                    override fun onSliderClick(baseSliderView: BaseSliderView) {
                        // redirect to SmartContent Detail Activity
                        val intent = Intent(App.instance!!,SmartContentDetailActivity::class.java)
                        // Each field goes under its own key; the permalink is sent under smartUrl.
                        val extras = Bundle()
                        extras.putString("smartImage",smartContent.image[0])
                        extras.putString("smartTitle",smartContent.title[0])
                        extras.putString("smartUrl",smartContent.permalink[0])
                        extras.putString("smartContent",smartContent.content[0])
                        extras.putString("smartId",smartContent.id[0])
                        extras.putString("smartAuthor",smartContent.author[0])

                        intent.putExtras(extras)
                        // The activity is started from the application context, not from an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that, so the
                        // start fails without this flag.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        App.instance!!.startActivity(intent)
                    }
                })

            itemView.findViewById<SliderLayout>(R.id.imageSlider).addSlider(textSliderView)
        }


        // These settings are applied after the slides exist and again on every bind.
        itemView.findViewById<SliderLayout>(R.id.imageSlider).setPresetTransformer(SliderLayout.Transformer.Accordion)
        itemView.findViewById<SliderLayout>(R.id.imageSlider).setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
        itemView.findViewById<SliderLayout>(R.id.imageSlider).setCustomAnimation(DescriptionAnimation())
    }
}
