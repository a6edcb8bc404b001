/*
 * Gson fills this from a JSON reply carrying a status flag and message.
 */
package com.beltenor.starcore.models.user.knowyourclient.uploadvideo

import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
