/*
 * Wraps the trusted Data object in the same data, message, status and total_count envelope that
 * Gson fills by key.
 */
package com.beltenor.starcore.models.advertiser.models.trusted

import com.google.gson.annotations.SerializedName

data class TrustedResultResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
