/*
 * Holds one blurb entry, with its id, display text and color string, as Gson reads it.
 */
package com.beltenor.starcore.models.advertiser.models.blurbs

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("color")
    val color: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
