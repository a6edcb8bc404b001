/*
 * Wraps the search-options reply that Gson reads. Because message is Any?, a JSON string becomes a
 * String and a JSON number becomes a Double.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class RoomSearchOptionsResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
