/*
 * Gson maps the room-details edit reply onto this class, renaming the JSON key total_count to
 * count, and reads the data payload as a single integer.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.details

import com.google.gson.annotations.SerializedName

data class EditRoomDetailsResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Int,
)
