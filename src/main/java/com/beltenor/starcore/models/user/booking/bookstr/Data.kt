/*
 * Holds the booking id nested inside BookNowResponse.data.
 */
package com.beltenor.starcore.models.user.booking.bookstr

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("booking_id")
    val bookingId: Int
)
