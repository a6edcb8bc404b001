/*
 * Gson maps a transaction-slip reply onto this envelope, carrying the bank details in data.
 */
package com.beltenor.starcore.models.user.payment.transactionslip

import com.google.gson.annotations.SerializedName

data class TransactionSlipResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
