/*
 * Gson model for the photo upload reply, wrapping the photo Data with a message and a status flag.
 */
package com.beltenor.starcore.models.advertiser.models.uploadphoto

import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
