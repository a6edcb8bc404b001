/*
 * Gson model for one uploaded photo, holding its numeric id, cover flag and image URL.
 */
package com.beltenor.starcore.models.advertiser.models.uploadphoto

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_cover")
    val isCover: Boolean,
    @SerializedName("url")
    val url: String
)
