/*
 * Gson reads one room image into this: id, image string, type string and cover flag.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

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
