/*
 * Holds one supermarket from a nearby-search response, read by Gson with the same seven keys and
 * types as School.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave these non-null properties null if a key is missing from the JSON.
 */
data class SuperMarkets(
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
