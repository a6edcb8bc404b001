/*
 * Gson maps a bookmark list reply onto this class: a list of Data items, a status flag, a
 * total_count, and a message.
 */
package com.beltenor.starcore.models.user.classifiedbookmark

import com.google.gson.annotations.SerializedName

data class BookmarkList(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
