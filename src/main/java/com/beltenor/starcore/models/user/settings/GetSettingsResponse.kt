/*
 * Gson envelope wrapping the settings Data with a status flag, an untyped nullable message and a
 * total count.
 */
package com.beltenor.starcore.models.user.settings

import com.google.gson.annotations.SerializedName

data class GetSettingsResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
