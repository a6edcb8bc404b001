/*
 * Gson model for one nearby place record, with the same fields and JSON keys as Atm, Bank and
 * BusStation.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * distance parses as a Double, while lat and lng must be converted from strings by callers.
 */
data class Hospital(
    @SerializedName("area")
    val area: String,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
)
