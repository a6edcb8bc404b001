/*
 * Wraps one payment Data object from this package together with the reply's status flag, untyped
 * message and total count.
 */
package com.beltenor.starcore.models.advertiser.models.payment.getpayment

import com.google.gson.annotations.SerializedName

data class PaymentGetResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
