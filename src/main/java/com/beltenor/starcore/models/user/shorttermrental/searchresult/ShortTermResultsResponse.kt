/*
 * Gson maps the search response envelope onto this class: a status flag, an untyped message, a
 * list of Data entries and a total_count.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchresult

import com.google.gson.annotations.SerializedName

data class ShortTermResultsResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
