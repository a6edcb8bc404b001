/*
 * Binds one appointment Data entry into a row: Glide loads the property photo and the agent's
 * avatar, and text views get the agent name, property name, price, date and time. Glide requests
 * use the AppCore instance, which must exist before bind is called.
 */
package com.beltenor.ibilik.view.advertiser.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.starcore.models.advertiser.models.appointments.Data
import com.beltenor.starcore.utils.AppCore

class AppointmentsViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(data: Data) {

        Glide.with(AppCore.instance!!)
            .asBitmap()
            .load(data.propertyDetails.photo)
            .into(itemView.findViewById<ImageView>(R.id.iv_image))

        // The avatar falls back to profile_placeholder while loading or on failure and is cropped
        // to a circle; the property photo has neither.
        Glide.with(AppCore.instance!!)
            .asBitmap()
            .load(data.agentDetails.avatar)
            .apply(
                RequestOptions().placeholder(
                    R.drawable.profile_placeholder
                ).error(R.drawable.profile_placeholder)
            )
            .apply(RequestOptions.circleCropTransform())
            .into(itemView.findViewById<ImageView>(R.id.iv_profile))

        itemView.findViewById<TextView>(R.id.tv_name).text = data.agentDetails.name
        itemView.findViewById<TextView>(R.id.tv_place).text = data.propertyDetails.name
        // Pricing is prefixed with RM, e.g. pricing 350 shows RM 350.
        itemView.findViewById<TextView>(R.id.tv_price).text = "RM ${data.propertyDetails.pricing}"
        itemView.findViewById<TextView>(R.id.tv_date).text = data.date

        itemView.findViewById<TextView>(R.id.tv_time1).text =
            data.time
    }
}
