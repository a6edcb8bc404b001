/*
 * Maps a reply with only a status flag, read as isStatus.
 */
package com.beltenor.starcore.models.user.chat.addchat

import com.google.gson.annotations.SerializedName

data class AddToChatResponse(
    @SerializedName("status")
    val isStatus: Boolean
)
