/*
 * Gson maps the snake_case JSON keys onto a property's name and its location state.
 */
package com.beltenor.starcore.models.advertiser.models.propertyListing

import com.google.gson.annotations.SerializedName

data class AboutProperty(
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("property_name")
    val propertyName: String,
)
