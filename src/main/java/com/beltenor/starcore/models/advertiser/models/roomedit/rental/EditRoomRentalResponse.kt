/*
 * Holds the JSON reply to a room rental edit, which Gson fills by the key named on each field.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.rental

import com.google.gson.annotations.SerializedName

data class EditRoomRentalResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Int
)
