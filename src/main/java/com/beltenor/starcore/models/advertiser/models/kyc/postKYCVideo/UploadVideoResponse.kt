/*
 * Gson maps an upload reply's JSON status flag and message into this class.
 */
package com.beltenor.starcore.models.advertiser.models.kyc.postKYCVideo

import com.google.gson.annotations.SerializedName

data class UploadVideoResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
