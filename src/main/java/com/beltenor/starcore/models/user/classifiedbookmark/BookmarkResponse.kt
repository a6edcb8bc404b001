/*
 * Gson maps a single bookmark reply onto this class. It has the same keys as BookmarkList, but
 * data holds one BookData flag.
 */
package com.beltenor.starcore.models.user.classifiedbookmark

import com.google.gson.annotations.SerializedName

data class BookmarkResponse(
    @SerializedName("data")
    val `data`: BookData,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
