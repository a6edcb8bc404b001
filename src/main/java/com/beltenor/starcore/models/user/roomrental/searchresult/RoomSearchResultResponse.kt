/*
 * Gson envelope for a room search reply, with data holding the Data listings; message is Any? so
 * it accepts whatever JSON value arrives there.
 */
package com.beltenor.starcore.models.user.roomrental.searchresult

import com.google.gson.annotations.SerializedName

data class RoomSearchResultResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
