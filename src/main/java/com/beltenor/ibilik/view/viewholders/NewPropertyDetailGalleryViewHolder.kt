/*
 * Loads one gallery image URL into a rounded image view with Glide and reports taps on the row to
 * the floor-plan listener, passing that image view and the URL.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.view.listeners.FloorPlanImageClickListener

class NewPropertyDetailGalleryViewHolder(itemView: View?, var floorPlanImageClickListener: FloorPlanImageClickListener) :
    RecyclerView.ViewHolder(itemView!!) {


    fun bind(imageUrl: String) {
        // The same placeholder drawable shows while the image loads and when it fails, and
        // dontAnimate turns off Glide's transition animation.
        Glide.with(this.itemView.context).load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .dontAnimate()
            )
            .into(itemView.findViewById<RoundedImageView>(R.id.iv_gallery))
        // The listener is replaced on every bind, so a recycled holder reports the URL it was last
        // bound to.
        itemView.setOnClickListener {
            floorPlanImageClickListener.onFloorImageClicked(
                itemView.findViewById<RoundedImageView>(R.id.iv_gallery),
                imageUrl
            )
        }
    }

}
