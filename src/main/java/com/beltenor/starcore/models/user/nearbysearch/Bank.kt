package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

// This data class represents a single bank object from the JSON response.
data class Bank(
    // Maps the "area" JSON field to the 'area' property
    @SerializedName("area")
    val area: String,
    // Maps the "distance" JSON field to the 'distance' property as a Double
    @SerializedName("distance")
    val distance: Double,
    // Maps the "lat" JSON field to the 'lat' property
    @SerializedName("lat")
    val lat: String,
    // Maps the "lng" JSON field to the 'lng' property
    @SerializedName("lng")
    val lng: String,
    // Maps the "location_state" JSON field to the 'locationState' property
    @SerializedName("location_state")
    val locationState: String,
    // Maps the "name" JSON field to the 'name' property
    @SerializedName("name")
    val name: String,
    // Maps the "type" JSON field to the 'type' property
    @SerializedName("type")
    val type: String
)
