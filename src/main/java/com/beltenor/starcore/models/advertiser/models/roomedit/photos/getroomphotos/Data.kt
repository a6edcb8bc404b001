/*
 * Gson reads one photo entry into this class, mapping the JSON key unedited_photo to originalImage
 * and is_cover to isCover.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("image")
    val image: String,

    @SerializedName("is_cover")
    val isCover: Boolean,
    @SerializedName("unedited_photo")
    val originalImage: String,
)
