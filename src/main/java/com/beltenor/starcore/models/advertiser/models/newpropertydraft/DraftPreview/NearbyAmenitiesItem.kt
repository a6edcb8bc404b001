/*
 * Maps one nearby amenity from JSON, with its name, type, place and coordinates all kept as
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

data class NearbyAmenitiesItem(
    @SerializedName("area")
    val area: String = "",
    @SerializedName("lng")
    val lng: String = "",
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("location_state")
    val locationState: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("lat")
    val lat: String = ""
)
