/*
 * Gson model for a titled calendar date and its rental amount, with every field kept as a string.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class HighPriceCalendar(
    @SerializedName("title")
    val title: String,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("date")
    val date: String
)
