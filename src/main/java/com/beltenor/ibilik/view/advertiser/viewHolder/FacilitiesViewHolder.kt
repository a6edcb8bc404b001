/*
 * Shows one facility as a title and an image loaded by Glide.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.FacilitiesModel
import com.beltenor.starcore.utils.AppCore

class FacilitiesViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    fun bind(eventModel: FacilitiesModel) {
        itemView.findViewById<TextView>(R.id.tv_title_facilities).text = eventModel.title
        // The same drawable serves as placeholder while loading and as the fallback when the load
        // fails. The image is decoded as a bitmap, and the request is tied to the AppCore instance
        // rather than to the view.
        val requestOptions = RequestOptions().placeholder(R.drawable.ic_add_favorite)
                .error(R.drawable.ic_add_favorite)
        Glide.with(AppCore.getInstance()!!).asBitmap().load(eventModel.image).apply(requestOptions).into(itemView.findViewById<ImageView>(R.id.iv_facilities))
    }
}
