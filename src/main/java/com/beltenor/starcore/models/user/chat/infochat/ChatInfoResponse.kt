/*
 * ChatInfoData has no properties, so Gson reads the data object but keeps none of its keys.
 */
package com.beltenor.starcore.models.user.chat.infochat

import com.google.gson.annotations.SerializedName

data class ChatInfoResponse(
    @SerializedName("data")
    val `data`: ChatInfoData?,
    @SerializedName("status")
    val status: Boolean?
)

class ChatInfoData
