/*
 * Fills one recycled row of a property list from a PropertyListsViewModel. Data binding supplies
 * the bound fields first, and the code then sets colours, visibility and images by hand. Feature
 * counts of "0" are hidden. The agent name and photo come from stored preferences rather than the
 * item. Editable items show an options icon, while others show their status text. Photos appear
 * either as a single cover image or as a rebuilt slider, and clicks on the row or on any slide go
 * to onListClicked.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.DeluxeBinding
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

class DeluxeViewHolder(val deluxeBinding: DeluxeBinding, var mListener: PropertyListsListener) : RecyclerView.ViewHolder(deluxeBinding.root) {
    fun bind(propertyItem: PropertyListsViewModel) {
        deluxeBinding.propertyListing = propertyItem
        // Applies the bound values now instead of on the next frame, so the row shows this item's
        // data at once and the manual changes below act on views that are already bound.
        deluxeBinding.executePendingBindings()

        // A blurb colour is stored without the '#', so "FF0000" becomes "#FF0000". An empty value
        // is skipped because "#" alone would not parse.
        propertyItem.firstBlurbColor?.let {
            if (propertyItem.firstBlurbColor?.isEmpty() == false) {
                ImageViewCompat.setImageTintList(itemView.findViewById<ImageView>(R.id.iv_red_background), ColorStateList.valueOf(Color.parseColor("#" + propertyItem?.firstBlurbColor!!)))
            }
        }
        propertyItem.secondBlurbColor?.let {
            if (propertyItem.secondBlurbColor?.isEmpty() == false) {
                ImageViewCompat.setImageTintList(itemView.findViewById<ImageView>(R.id.iv_green_background), ColorStateList.valueOf(Color.parseColor("#" + propertyItem?.secondBlurbColor!!)))
            }
        }
        itemView.setOnClickListener() {
            mListener.onListClicked(propertyItem)
        }
        // Unlike the blurb colours, mViewStatusColor is passed as it is, so it must already carry
        // its leading '#'.
        itemView.findViewById<TextView>(R.id.txtStatus).setTextColor(Color.parseColor(propertyItem.mViewStatusColor))
        // Only the exact string "0" hides a count. "2" shows the view, and so would "00" or "0.0".
        if (propertyItem.mCarPark.equals("0")) {
            itemView.findViewById<TextView>(R.id.tv_carpark).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_carpark).visibility = View.VISIBLE
        }
        if (propertyItem.mBathroom.equals("0")) {
            itemView.findViewById<TextView>(R.id.tv_bathroom).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_bathroom).visibility = View.VISIBLE
        }
        if (propertyItem.mBedroom.equals("0")) {
            itemView.findViewById<TextView>(R.id.tv_bedroom).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_bedroom).visibility = View.VISIBLE
        }

        // The build-up value carries its unit, so only the exact string "0sqft" hides the size
        // view.
        if (propertyItem.mBuildUp.equals("0sqft")) {
            itemView.findViewById<TextView>(R.id.sizeSqft).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.sizeSqft).visibility = View.VISIBLE
        }
        val context = itemView.context
        // The agent name and photo are read from preferences and not from propertyItem, so every
        // row shows the same agent.
        val appPreference = AppPreference.getInstance(context)
        itemView.findViewById<TextView>(R.id.tv_agent_info).text = appPreference.getString("fullName")
        val profileImgUrl = appPreference.getString("profileImage")!!
        // When the URL is empty, no image request is made for the agent photo.
        if (profileImgUrl.isNotEmpty()) {
            Glide.with(App.getInstance()!!).load(profileImgUrl).into(itemView.findViewById<RoundedImageView>(R.id.iv_agent_profile))
        }

        // In editable mode the status views become INVISIBLE and keep their space, and the
        // favourite icon opens the options. Otherwise the icon is GONE.
        if (propertyItem.isEditable) {
            itemView.findViewById<TextView>(R.id.textView).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_favourite).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.INVISIBLE
            // The clicked icon is passed along with the id string and the item.
            itemView.findViewById<ImageView>(R.id.iv_favourite).setOnClickListener { mListener.onOptionsClicked(propertyItem.mId.toString(), it, propertyItem) }
        } else {
            itemView.findViewById<TextView>(R.id.textView).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_favourite).visibility = View.GONE
        }
        // With no photos, only the cover image is loaded and the slider is removed from the
        // layout.
        if (propertyItem.mPhotoes.isEmpty()) {
            Glide.with(App.getInstance()!!).load(propertyItem.mCoverPhoto).into(itemView.findViewById<ImageView>(R.id.iv_slider_cover))
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).visibility = View.GONE
        } else {
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).visibility = View.VISIBLE
            val requestOptions = RequestOptions()
            requestOptions.centerCrop()
            // The holder is reused for other items, so old slides are cleared first; otherwise
            // slides from earlier items would pile up.
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).removeAllSliders()
            // Adds one center-cropped slide per entry in images. Clicking a slide acts like
            // clicking the row.
            for (i in 0..propertyItem.images.size - 1) {
                val sliderView = DefaultSliderView(App.getInstance())
                sliderView.image(propertyItem.images[i])
                        .setRequestOption(requestOptions)
                        .setOnSliderClickListener {

                            mListener.onListClicked(propertyItem)
                        }
                        .setProgressBarVisible(true)
                itemView.findViewById<SliderLayout>(R.id.slider_property_list).addSlider(sliderView)
            }
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).setPresetTransformer(SliderLayout.Transformer.Accordion)
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
            // Auto-cycling is stopped, so slides change only when the user swipes.
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).stopAutoCycle()
        }

    }
}
