/*
 * Wraps the room search options reply; message is typed Any? so Gson accepts any JSON value there.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

import com.google.gson.annotations.SerializedName

data class RoomSearchOptionsResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
