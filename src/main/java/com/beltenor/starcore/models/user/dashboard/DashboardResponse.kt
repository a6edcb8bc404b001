/*
 * Gson envelope wrapping the Data payload with a status flag, a total_count and an untyped,
 * nullable message.
 */
package com.beltenor.starcore.models.user.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
