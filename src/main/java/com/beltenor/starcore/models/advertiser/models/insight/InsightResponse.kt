/*
 * Wraps the reply, with data nullable; message and status take their defaults only when built from
 * Kotlin.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class InsightResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
