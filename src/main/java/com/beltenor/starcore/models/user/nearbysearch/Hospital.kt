/*
 * Gson maps one hospital entry of a nearby-search result onto this immutable value.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Coordinates stay strings while distance is a number, so callers must parse lat and lng before
 * doing arithmetic with them.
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
