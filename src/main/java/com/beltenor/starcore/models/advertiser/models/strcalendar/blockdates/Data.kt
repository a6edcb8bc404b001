/*
 * Blocked-date entry parsed by Gson: a date string and an untyped, nullable rental.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.blockdates

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    val date: String,
    @SerializedName("rental")
    val rental: Any?
)
