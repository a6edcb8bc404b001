/*
 * Wraps a status flag, message, total count and one Data payload that Gson reads from JSON.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name count differs from its JSON key, total_count.
 */
data class ShortStaysDetailsResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("total_count") val count: Int,
    @SerializedName("data") val data: Data)
