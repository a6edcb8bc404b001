/*
 * Gson entry pairing one year string with its list of month strings.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.dateselections

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("month")
    val month: List<String>,
    @SerializedName("year")
    val year: String
)
