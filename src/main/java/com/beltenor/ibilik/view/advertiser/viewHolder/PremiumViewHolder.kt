/*
 * Draws one property listing as a premium card in a RecyclerView row. The holder keeps a data
 * binding and a click listener for its whole life. Each bind call first gives the item to the
 * binding and then changes views by hand. It tints two background images, hides feature labels
 * whose value is zero, and shows either an options icon or a status label. It also fills a
 * horizontal keyword list, shows the agent's name and photo from stored preferences, and shows
 * either one cover image or a photo slider. Taps on the row and on each slide go to onListClicked,
 * and taps on the options icon go to onOptionsClicked.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.DefaultSliderView
import com.makeramen.roundedimageview.RoundedImageView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.PremiumBinding
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.view.advertiser.adapter.KeyWordsAdapter
import com.beltenor.ibilik.view.advertiser.listener.PropertyListsListener
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel

class PremiumViewHolder(val premiumBinding: PremiumBinding, var mListener: PropertyListsListener) :
    RecyclerView.ViewHolder(premiumBinding.root) {

    fun bind(propertyItem: PropertyListsViewModel) {
        premiumBinding.propertyListing = propertyItem
        // Runs the binding expressions now instead of on the next frame, so the bound values are
        // in place before the manual view changes below.
        premiumBinding.executePendingBindings()
        // Blurb colours are stored without a leading hash, so one is added here: "FF0000" becomes
        // "#FF0000" for Color.parseColor. A null or empty colour is skipped, so the image keeps
        // whatever tint it already has.
        if (!propertyItem.firstBlurbColor.isNullOrEmpty()) {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_red_background), ColorStateList.valueOf(
                    Color.parseColor(
                        "#" + propertyItem.firstBlurbColor
                    )
                )
            );
        }
        if (!propertyItem.secondBlurbColor.isNullOrEmpty()) {
            ImageViewCompat.setImageTintList(
                itemView.findViewById<ImageView>(R.id.iv_green_background), ColorStateList.valueOf(
                    Color.parseColor("#" + propertyItem.secondBlurbColor)
                )
            )
        }


        itemView.setOnClickListener {
            mListener.onListClicked(propertyItem)
        }

        // Counts arrive as strings and only the exact string "0" hides a label. Values such as
        // "00" or an empty string still show.
        if (propertyItem.mCarPark == "0") {
            itemView.findViewById<TextView>(R.id.tv_carpark).visibility = View.GONE
        }
        if (propertyItem.mBedroom == "0") {
            itemView.findViewById<TextView>(R.id.tv_bedroom).visibility = View.GONE
        }
        if (propertyItem.mBathroom == "0") {
            itemView.findViewById<TextView>(R.id.tv_bathroom).visibility = View.GONE
        }
        // Build-up size is compared with its unit suffix included, so only the literal "0sqft"
        // hides it.
        if (propertyItem.mBuildUp == "0sqft") {
            itemView.findViewById<TextView>(R.id.sizeSqft).visibility = View.GONE
        }

        // This colour is passed to parseColor as it is, so unlike the blurb colours it must
        // already carry the leading hash.
        itemView.findViewById<TextView>(R.id.txtStatus).setTextColor(Color.parseColor(propertyItem.mViewStatusColor))

        // Editable listings hide the text and status with INVISIBLE, which keeps their layout
        // space, and show the options icon. Non-editable listings remove the icon with GONE.
        if (propertyItem.isEditable) {
            itemView.findViewById<TextView>(R.id.textView).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_favourite).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_favourite).setOnClickListener {
                // Sends the id as a string together with the tapped icon view and the whole item.
                mListener.onOptionsClicked(propertyItem.mId.toString(), it, propertyItem)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.iv_favourite).visibility = View.GONE
        }

        // A new horizontal layout manager and KeyWordsAdapter are made on every bind, but only
        // when the item has keywords.
        if (!propertyItem.mKeyWords.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.rv_tags_premium).layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            itemView.findViewById<RecyclerView>(R.id.rv_tags_premium).adapter = KeyWordsAdapter(propertyItem.mKeyWords)
            itemView.findViewById<RecyclerView>(R.id.rv_tags_premium).setHasFixedSize(true)
        }
        // Agent name and photo come from preferences under "fullName" and "profileImage", not from
        // the listing, so every row shows the same agent.
        val appPreference = AppPreference.getInstance(itemView.context)
        itemView.findViewById<TextView>(R.id.tv_agent_info).text = appPreference.getString("fullName")
        // The !! throws if no profile image is stored. An empty string skips loading.
        val url = appPreference.getString("profileImage")!!
        if (url.isNotEmpty()) {
            Glide.with(App.getInstance()!!)
                .load(url)
                .into(itemView.findViewById<RoundedImageView>(R.id.iv_agent_profile))
        }
        // The choice between a single cover image and the slider depends on whether mPhotoes is
        // empty. In the cover case the slider is removed from the layout.
        if (propertyItem.mPhotoes.isEmpty()) {
            Glide.with(App.getInstance()!!)
                .load(propertyItem.mCoverPhoto)
                .into(itemView.findViewById<ImageView>(R.id.iv_slider_cover))

            itemView.findViewById<SliderLayout>(R.id.slider_property_list).visibility = View.GONE
        } else {
            //Slider start
            val requestOptions = RequestOptions()
            requestOptions.centerCrop()

            // Clears slides left from an item this reused holder showed earlier, so slides do not
            // pile up.
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).removeAllSliders()
            // Builds one slide per entry of images. Three images give indices 0 to 2, and an empty
            // list gives the range 0..-1, which runs no times.
            for (i in 0..propertyItem.images.size - 1) {
                val textSliderView = DefaultSliderView(App.getInstance())
                textSliderView
                    .image(propertyItem.images[i])
                    .setRequestOption(requestOptions)
                    .setOnSliderClickListener {
                        mListener.onListClicked(propertyItem)
                    }
                    .setProgressBarVisible(true)
                itemView.findViewById<SliderLayout>(R.id.slider_property_list).addSlider(textSliderView)
            }
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).setPresetTransformer(SliderLayout.Transformer.Accordion)
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom)
            // Auto cycling is stopped so the slider does not advance on its own.
            itemView.findViewById<SliderLayout>(R.id.slider_property_list).stopAutoCycle()
        }

    }
}
