/*
 * Uses the same envelope keys as BaseConfigResponse, but Gson parses the data object into DataX
 * instead of Data.
 */
package com.beltenor.starcore.models.user.baseconfig

import com.google.gson.annotations.SerializedName

data class BaseConfigResponseIbilik(
    @SerializedName("data")
    val data: DataX,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
