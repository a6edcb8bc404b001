/*
 * Decodes one entry of a listing's image array; absent keys stay null.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

data class ImageItem(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
