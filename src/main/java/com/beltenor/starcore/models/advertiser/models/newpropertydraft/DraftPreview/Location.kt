/*
 * Maps a location JSON object by its snake_case keys; coordinates stay strings, so lat and lng
 * must be parsed before any arithmetic.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("area")
    val area: String = "",
    @SerializedName("parent")
    val parent: String = "",
    @SerializedName("lng")
    val lng: String = "",
    @SerializedName("location_state")
    val locationState: String = "",
    @SerializedName("postal_code")
    val postalCode: String = "",
    @SerializedName("lat")
    val lat: String = ""
)
