/*
 * Gson parses the photo deletion reply into this class; unlike the two edit replies, its data
 * field holds a string rather than an integer.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.deleteroomphoto

import com.google.gson.annotations.SerializedName

data class DeleteRoomPhotoResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: String,
)
