/*
 * Gson model for one gallery entry, holding an image string and its type string.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class PhotoGallery(
    @SerializedName("image")
    val image: String,
    @SerializedName("type")
    val type: String
)
