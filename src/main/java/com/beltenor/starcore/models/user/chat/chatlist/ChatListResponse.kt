/*
 * data is typed Any, so Gson yields maps, lists or primitives; status may be null.
 */
package com.beltenor.starcore.models.user.chat.chatlist

import com.google.gson.annotations.SerializedName

data class ChatListResponse(
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("status")
    val status: Boolean?
)
