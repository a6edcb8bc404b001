package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "locations" list; lat and lng stay strings as sent, so convert them before any
 * numeric use.
 */
data class AllLocations(
    // Maps the "location_state" JSON field to the 'state' property
    @SerializedName("location_state")
    val state: String,
    // Maps the "parent" JSON field to the 'parent' property
    @SerializedName("parent")
    val parent: String,
    // Maps the "lat" JSON field to the 'lat' property
    @SerializedName("lat")
    val lat: String,
    // Maps the "lng" JSON field to the 'lng' property
    @SerializedName("lng")
    val lng: String,
    // Maps the "area" JSON field to the 'area' property
    @SerializedName("area")
    val area: String
)
