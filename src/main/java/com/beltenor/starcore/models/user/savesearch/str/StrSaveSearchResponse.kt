/*
 * Maps saved short-stay searches: a list of Data, a message of any JSON type, a status flag, and a
 * total_count kept apart from the list's size.
 */
package com.beltenor.starcore.models.user.savesearch.str

import com.google.gson.annotations.SerializedName

data class StrSaveSearchResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
