/*
 * Gson maps one location object into this record, with id and postal code as strings and lat/lng
 * as doubles.
 */
package com.beltenor.starcore.models.advertiser.models.propertylocation

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("location_state")
    val state: String,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("postal_code")
    val postal : String,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
