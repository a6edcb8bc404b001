/*
 * Payment amounts for a rental, kept as strings exactly as parsed from JSON.
 */
package com.beltenor.starcore.models.user.payment.paymentinfo

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("deposit")
    val deposit: String,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("utilities_deposit")
    val utilities: String,
    @SerializedName("total_amount")
    val total: String
)
