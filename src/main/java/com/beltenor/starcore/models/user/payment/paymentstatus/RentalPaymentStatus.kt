/*
 * Gson decodes a payment-status reply into this, with data as the same-package Data.
 */
package com.beltenor.starcore.models.user.payment.paymentstatus

import com.google.gson.annotations.SerializedName

/**
 * Because message is Any?, any JSON value or null decodes there.
 */
data class RentalPaymentStatus(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
