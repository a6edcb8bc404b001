/*
 * Gson model for one nearby place record, with the same seven fields and JSON keys as Atm.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Only distance is a Double; lat and lng stay strings and need parsing before any arithmetic.
 */
data class Bank(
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
