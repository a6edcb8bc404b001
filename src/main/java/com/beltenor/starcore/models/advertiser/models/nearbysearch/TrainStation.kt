/*
 * Models one entry of NearbyAmenities.trainStations, shaped like Restaurant and School, so Gson
 * parses distance numerically while lat and lng arrive as text needing conversion before any
 * arithmetic.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

data class TrainStation(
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
