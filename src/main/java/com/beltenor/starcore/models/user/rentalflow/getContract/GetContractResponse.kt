/*
 * Gson maps the get-contract reply onto these fields; total_count becomes count, and data carries
 * the contract string.
 */
package com.beltenor.starcore.models.user.rentalflow.getContract

import com.google.gson.annotations.SerializedName

data class GetContractResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
