/*
 * Wraps the pending reviews reply, holding its list of review entries with status, message and a
 * total count.
 */
package com.beltenor.starcore.models.advertiser.models.pendingreviews

import com.google.gson.annotations.SerializedName

/**
 * The backquotes around data change nothing here, and totalCount is read as sent, never checked
 * against the list's size.
 */
data class PendingReviews(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
