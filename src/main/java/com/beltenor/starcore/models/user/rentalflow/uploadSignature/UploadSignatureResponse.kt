/*
 * Gson model for the server's reply to a rental-flow signature upload, carrying a status flag,
 * message, count and string payload.
 */
package com.beltenor.starcore.models.user.rentalflow.uploadSignature

import com.google.gson.annotations.SerializedName

data class UploadSignatureResponse (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: String
)
