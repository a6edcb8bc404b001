/*
 * Gson maps the JSON reply onto these fields, and message is typed Any? so any JSON value or null
 * fits.
 */
package com.beltenor.starcore.models.user.bookmarkids

import com.google.gson.annotations.SerializedName

data class BookmarkIdsResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
