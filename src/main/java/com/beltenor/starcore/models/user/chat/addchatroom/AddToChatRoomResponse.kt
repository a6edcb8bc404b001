/*
 * Maps a reply with a status flag, read as isStatus, and a non-null string data.
 */
package com.beltenor.starcore.models.user.chat.addchatroom

import com.google.gson.annotations.SerializedName

data class AddToChatRoomResponse(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("status")
    val isStatus: Boolean
)
