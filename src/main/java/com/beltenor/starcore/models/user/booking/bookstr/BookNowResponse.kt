/*
 * Gson-mapped reply to a booking request, carrying a status flag, message, count and nullable
 * data.
 */
package com.beltenor.starcore.models.user.booking.bookstr

import com.google.gson.annotations.SerializedName

/**
 * data is declared nullable, so callers check it before reading bookingId.
 */
data class BookNowResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
