/*
 * Gson maps the same-named JSON keys onto a display text string and its color string.
 */
package com.beltenor.starcore.models.advertiser.models.propertyListing

import com.google.gson.annotations.SerializedName

data class Blurb(
    @SerializedName("color")
    val color: String,
    @SerializedName("text")
    val text: String
)
