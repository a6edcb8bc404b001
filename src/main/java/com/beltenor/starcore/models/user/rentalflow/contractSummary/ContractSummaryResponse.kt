/*
 * Gson maps a contract-summary reply onto these fields; total_count becomes count, and data holds
 * a single Data object.
 */
package com.beltenor.starcore.models.user.rentalflow.contractSummary

import com.google.gson.annotations.SerializedName

data class ContractSummaryResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
