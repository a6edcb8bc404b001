/*
 * Gson reads a booking history reply into this class: the bookings list, a status flag, a total
 * count, and a message typed Any? that may hold any JSON value or null.
 */
package com.beltenor.starcore.models.user.booking.history

import com.google.gson.annotations.SerializedName

data class BookingHistoryResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
