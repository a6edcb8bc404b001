/*
 * Gson model for one calendar date, with its rental value held as a string and an unavailable
 * flag.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class ConditionalCalendar(
    @SerializedName("date")
    val date: String,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("unavailable")
    val unavailable: Boolean
)
