/*
 * Base config response envelope; message is Any? so Gson accepts null or any JSON value there.
 */
package com.beltenor.starcore.models.advertiser.models.baseconfig

import com.google.gson.annotations.SerializedName

data class BaseConfigResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
