/*
 * Gson model for one gallery item, where both type and image may be null.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class PhotoGallery(
    @SerializedName("type")
    val type: String?,
    @SerializedName("image")
    val image: String?
)
