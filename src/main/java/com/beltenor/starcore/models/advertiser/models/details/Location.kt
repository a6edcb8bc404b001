/*
 * Named listing location; lat and lng arrive as strings and need parsing before numeric use.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("lat")
    val lat: String? = null
)
