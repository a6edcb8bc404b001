/*
 * Gson model holding one image string taken from the JSON key image.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class ImageItem(
    @SerializedName("image")
    val image: String? = null
)
