/*
 * Binds one featured property thumbnail into a recycled row and routes image and bookmark taps to
 * a DashboardListener. Each bind replaces the click handlers so they capture the model now shown,
 * then picks the bookmark icon from BookmarkUtils.isSTRBookmarked.
 */
package com.beltenor.ibilik.view.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.NewPropertyBinding
import com.beltenor.ibilik.utils.BookmarkUtils
import com.beltenor.ibilik.view.listeners.DashboardListener
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel

class FeaturedPropertiesViewHolder(
    val propertyBinding: NewPropertyBinding,
    var featuredPropertyListener: DashboardListener
) : RecyclerView.ViewHolder(propertyBinding.root) {

    fun bind(propertyThumbnailViewModel: PropertyThumbnailViewModel) {
        propertyBinding.newProperty = propertyThumbnailViewModel
        // Applies the binding now rather than on the next frame, so a recycled row shows this
        // property before it is drawn.
        propertyBinding.executePendingBindings()


        propertyBinding.imgMain.setOnClickListener {
            featuredPropertyListener.onFeaturedProjectClick(
                adapterPosition,
                propertyBinding.imgMain,
                propertyThumbnailViewModel.getImageUrl()
            )
        }

        // The favourite icon is made visible on each bind, whatever visibility the layout gives
        // it.
        itemView.findViewById<ImageView>(R.id.iv_favourite).setVisibility(View.VISIBLE)
        itemView.findViewById<ImageView>(R.id.iv_favourite).setOnClickListener {
            featuredPropertyListener.onFeaturedProjectBookMarkClicked(
                adapterPosition,
                it as ImageView,
                propertyThumbnailViewModel.propId
            )
        }

        // Both branches set an icon, so a recycled row never keeps the previous property's
        // bookmark state.
        if (BookmarkUtils.isSTRBookmarked(propertyThumbnailViewModel.propId)) {
            itemView.findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            itemView.findViewById<ImageView>(R.id.iv_favourite).setImageResource(R.drawable.ic_star_border_blue)
        }

    }
}
