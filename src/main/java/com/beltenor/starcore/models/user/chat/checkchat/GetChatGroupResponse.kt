/*
 * Maps a reply whose nullable data holds only a group_chat_id string. status may be null too.
 */
package com.beltenor.starcore.models.user.chat.checkchat

import com.google.gson.annotations.SerializedName

data class GetChatGroupResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("status")
    val status: Boolean?
)

data class Data(
    @SerializedName("group_chat_id")
    val groupChatId: String?
)
