/*
 * Models one JSON reply envelope that Gson fills by the SerializedName keys rather than by the
 * Kotlin property names.
 */
package com.beltenor.starcore.models.advertiser.models.stsoptions

import com.google.gson.annotations.SerializedName

/**
 * message is typed Any?, so Gson can place any JSON value or null there.
 */
data class StsOptionsResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
