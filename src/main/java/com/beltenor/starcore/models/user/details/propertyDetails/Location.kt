/*
 * Gson model for a named place whose latitude and longitude arrive as strings, not numbers.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class Location(

    @SerializedName("lng")
    val lng: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("lat")
    val lat: String? = null
)
