/*
 * Gson model for one nearby place record, with each SerializedName mapping a JSON key such as
 * location_state onto a camelCase property.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Only distance is numeric; lat and lng stay strings and must be parsed before use.
 */
data class Atm(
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
