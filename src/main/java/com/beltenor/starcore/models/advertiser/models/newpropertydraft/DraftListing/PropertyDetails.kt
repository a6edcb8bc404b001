/*
 * Gson maps the property-details section of a draft, renaming keys such as bedroom to bed.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing

import com.google.gson.annotations.SerializedName

/**
 * Bedroom, bathroom and car-park counts parse as Int, while built-up and land areas stay strings,
 * so callers must parse them.
 */
data class PropertyDetails(

    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("property_type")
    val propType: String,
    @SerializedName("land_title")
    val landTitle: String,
    @SerializedName("build_up")
    val buildUp: String,
    @SerializedName("land_area")
    val landArea: String,
    @SerializedName("bedroom")
    val bed: Int,
    @SerializedName("bathroom")
    val bath: Int,
    @SerializedName("car_park")
    val carPark: Int
)
