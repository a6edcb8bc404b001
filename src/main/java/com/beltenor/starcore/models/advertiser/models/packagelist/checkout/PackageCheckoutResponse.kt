/*
 * Gson wrapper for the checkout reply, pairing a status flag, an untyped nullable message and a
 * count with the checkout Data.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist.checkout

import com.google.gson.annotations.SerializedName

data class PackageCheckoutResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
