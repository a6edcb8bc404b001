/*
 * Holds one holiday entry, its date, title, description and type, all read by Gson as plain
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.holidays

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    val date: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
