/*
 * Holds one date with its rental figure, both kept as JSON strings.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.highprices

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    val date: String,
    @SerializedName("rental")
    val rental: String
)
