/*
 * Maps a booking summary reply with a non-null data object and a message of any JSON type.
 * AdditionalSubCharge names the booking details type in this package.
 */
package com.beltenor.starcore.models.user.booking.summary

import com.google.gson.annotations.SerializedName

data class BookingSummaryResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

typealias AdditionalSubCharge = com.beltenor.starcore.models.user.booking.details.AdditionalSubCharge
