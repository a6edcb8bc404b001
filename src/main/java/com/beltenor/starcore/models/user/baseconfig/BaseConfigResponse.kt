/*
 * Gson envelope for a base-config reply, holding a status flag, total_count, a nullable untyped
 * message and a Data payload.
 */
package com.beltenor.starcore.models.user.baseconfig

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
