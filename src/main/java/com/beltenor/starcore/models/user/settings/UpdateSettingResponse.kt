/*
 * Gson reply to a settings update; unlike GetSettingsResponse, data is untyped and nullable, while
 * message is a String.
 */
package com.beltenor.starcore.models.user.settings

import com.google.gson.annotations.SerializedName

data class UpdateSettingResponse(
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
