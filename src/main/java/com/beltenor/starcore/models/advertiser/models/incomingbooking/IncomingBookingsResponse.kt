/*
 * Gson maps a booking-list response onto IncomingBookingsResponse, using each field's
 * SerializedName annotation as the JSON key.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking

import com.google.gson.annotations.SerializedName

data class IncomingBookingsResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
