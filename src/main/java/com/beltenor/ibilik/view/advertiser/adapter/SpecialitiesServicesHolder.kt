/*
 * Holds a list row's two text views, found once when the holder is created, and fills them with
 * the points and specialities_services values of a ModelSpecialitiesServices when it is bound.
 */
package com.beltenor.ibilik.view.advertiser.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.ModelSpecialitiesServices

class SpecialitiesServicesHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvPoints: TextView
    private val tvSpecialitiesServices: TextView

    /**
     * Looking the views up here means findViewById runs once per holder, not on every bind.
     */
    init {
        tvPoints = view.findViewById(R.id.tv_points) as TextView
        tvSpecialitiesServices = view.findViewById(R.id.tv_specialities_services) as TextView
    }

    fun bindSpecialitiesServices(specialitiesServices: ModelSpecialitiesServices) {
        tvPoints.text = specialitiesServices.points
        tvSpecialitiesServices.text = specialitiesServices.specialities_services
    }
}
