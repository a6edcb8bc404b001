/*
 * Maps a reply carrying a message text and a boolean status, both non-null.
 */
package com.beltenor.starcore.models.user.payment.uploadreceipt

import com.google.gson.annotations.SerializedName

data class UploadReceiptResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
