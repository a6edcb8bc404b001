/*
 * Gson maps an image upload reply into a status flag and message text.
 */
package com.beltenor.starcore.models.advertiser.models.kyc.postRENImage

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
