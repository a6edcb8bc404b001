/*
 * Holds location fields that Gson reads from JSON; lat and lng stay strings and must be parsed
 * before any numeric use.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("area")
    val area: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("postal_code")
    val postalCode: String
)
