/*
 * Gson maps one JSON image record onto this model: a numeric id, an image string, a type string
 * and an is_cover flag.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class RoomImage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("is_cover")
    val isCover: Boolean,
    @SerializedName("type")
    val type: String
)
