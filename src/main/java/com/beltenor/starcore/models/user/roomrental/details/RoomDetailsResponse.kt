/*
 * Gson envelope that wraps a Data payload together with a status flag, a total count and a
 * message.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

/**
 * Because message is typed Any?, it accepts null or a JSON value of any shape.
 */
data class RoomDetailsResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
