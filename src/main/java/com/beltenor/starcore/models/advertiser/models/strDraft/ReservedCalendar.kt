/*
 * Gson maps a JSON entry that pairs a booking_no with a date, both kept as unparsed strings.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class ReservedCalendar(
    @SerializedName("booking_no")
    val bookingNumber: String,
    @SerializedName("date")
    val date: String
)
