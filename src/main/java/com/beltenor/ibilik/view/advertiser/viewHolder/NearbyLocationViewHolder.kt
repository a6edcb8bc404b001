/*
 * Fills a nearby-amenity row. The amenity type picks a bundled drawable, which Glide loads into
 * the icon view. The name becomes the title, and the area and state form the subtitle. Each bind
 * sets a new click listener, so a recycled row reports only the item it was last bound to.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.advertiser.listener.NearbyLocationListener
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.NearbyAmenitiesItem
import com.beltenor.starcore.utils.AppCore

/**
 * The row view must be non-null, because a null view throws when the holder is built.
 */
class NearbyLocationViewHolder(
    itemView: View?,
    var mListener: NearbyLocationListener
) : RecyclerView.ViewHolder(itemView!!) {

    fun bind(item: NearbyAmenitiesItem) {
        // Type strings must match these literals exactly. atm and bank share one icon, and so do
        // school and university. Any other type clears the icon instead of loading one.
        when (item.type) {
            "supermarket" -> {
                // Every branch starts a Glide request on the same icon view, and a newer request
                // on a view replaces the older one. So a rebound row shows only the icon for its
                // latest type.
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_supermarket)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }

            "school" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_school)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }

            "hospital" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_hospital)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }

            "train_station" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_train_circle)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }

            "atm" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_bank_atm)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }

            "bank" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_bank_atm)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }
            "university" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_school)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }
            "bus_station" -> {
                Glide.with(AppCore.instance!!)
                    .asBitmap()
                    .load(R.drawable.ic_bus)
                    .into(itemView.findViewById<ImageView>(R.id.iv_icon))
            }
            else -> {
                // Clearing the Glide request first cancels any load still pending from an earlier
                // bind, so that load cannot land after the icon is emptied. Example: a row bound
                // to "school" and then rebound to "park" ends up with no icon.
                val icon = itemView.findViewById<ImageView>(R.id.iv_icon)
                Glide.with(AppCore.instance!!).clear(icon)
                icon.setImageDrawable(null)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_title).text = item.name
        // The area and state are joined with a comma and a space, so area "North" and state
        // "Central" give "North, Central".
        itemView.findViewById<TextView>(R.id.tv_sub_title).text = "${item.area}, ${item.locationState}"

        itemView.setOnClickListener {
            mListener.onAmenitiesClicked(item)
        }

    }
}
