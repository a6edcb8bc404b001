/*
 * Wraps a filter-selection reply: optional data and message, a status flag and a total count, all
 * read by Gson through their serialized names.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

/**
 * Because message is typed Any?, Gson hands back whatever JSON shape arrives, such as a String, a
 * Double, a map or a list, so callers must check its type before use.
 */
data class StrFilterSelectionResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
