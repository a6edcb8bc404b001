/*
 * Gson-decoded draft section holding room, parking and lease counts, type, furnishing, areas and a
 * completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the untyped landTitle with a String, Double, Boolean, List or Map, matching the JSON
 * value.
 */
data class PropertyDetails(
    @SerializedName("bathroom")
    val bathroom: Int,
    @SerializedName("bedroom")
    val bedroom: Int,
    @SerializedName("build_up")
    val buildUp: String,
    @SerializedName("car_park")
    val carPark: Int,
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("furnish_type")
    val furnishType: String,
    @SerializedName("land_area")
    val landArea: String,
    @SerializedName("land_title")
    val landTitle: Any?,
    @SerializedName("lease")
    val lease: Int,
    @SerializedName("property_type")
    val propertyType: String
)
