/*
 * Gson model for one nearby place record, laid out field for field like Atm and Bank.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * location_state maps to locationState; lat and lng arrive as strings, unlike the numeric
 * distance.
 */
data class BusStation(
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
