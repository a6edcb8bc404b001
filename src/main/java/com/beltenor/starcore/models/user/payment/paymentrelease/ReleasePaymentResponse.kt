/*
 * Gson maps a release-payment reply onto this envelope, with data decoded as the same-package
 * Data.
 */
package com.beltenor.starcore.models.user.payment.paymentrelease

import com.google.gson.annotations.SerializedName

data class ReleasePaymentResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
