/*
 * Gson model for the photo upload response, holding only a status flag and a message.
 */
package com.beltenor.starcore.models.user.knowyourclient.uploadphoto

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
