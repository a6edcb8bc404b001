/*
 * Carries the property section of a saved draft: a completion flag plus type, land title, areas
 * and room counts.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these fields by their SerializedName keys, not by the Kotlin names.
 */
data class PropertyDetails(
    @SerializedName("complete") val complete: Boolean,
    @SerializedName("property_type") val propType: String,
    @SerializedName("land_title") val landTitle: String,
    @SerializedName("build_up") val buildUp: String,
    @SerializedName("land_area") val landArea: String,
    @SerializedName("bedroom") val bed: Int,
    @SerializedName("bathroom") val bath: Int,
    @SerializedName("car_park") val carPark: Int
)
