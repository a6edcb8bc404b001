/*
 * Gson maps one restaurant entry of a nearby-search result onto this value, using the same fields
 * and JSON keys as Hospital.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

data class Restaurant(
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
