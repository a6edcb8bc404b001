/*
 * Wraps a search-history reply: a list of Data entries with status and total_count.
 */
package com.beltenor.starcore.models.user.mysearchs

import com.google.gson.annotations.SerializedName

/**
 * message is typed Any?, so it takes null or any JSON type.
 */
data class SearchHistoryResponse(
    @SerializedName("data")
    val data: List<Data>,

    @SerializedName("message")
    val message: Any?,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("total_count")
    val totalCount: Int
)
