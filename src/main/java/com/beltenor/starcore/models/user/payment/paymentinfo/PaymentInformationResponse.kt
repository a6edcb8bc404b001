/*
 * Envelope Gson builds from the payment-information reply: a status flag, a message, a total count
 * and the amount breakdown in Data.
 */
package com.beltenor.starcore.models.user.payment.paymentinfo

import com.google.gson.annotations.SerializedName

data class PaymentInformationResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
