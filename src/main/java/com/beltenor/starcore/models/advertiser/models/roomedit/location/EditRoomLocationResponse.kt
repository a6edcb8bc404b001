/*
 * The location edit reply has the same shape, with a status flag, a message, total_count read into
 * count, and an integer data field.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.location

import com.google.gson.annotations.SerializedName

data class EditRoomLocationResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Int,
)
