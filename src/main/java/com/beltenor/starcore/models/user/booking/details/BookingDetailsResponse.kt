/*
 * Gson-mapped booking details reply; data resolves to this package's Data, and message is Any?.
 */
package com.beltenor.starcore.models.user.booking.details

import com.google.gson.annotations.SerializedName

data class BookingDetailsResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
