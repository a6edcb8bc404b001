/*
 * Gson model for a dated calendar entry with a title, detail and type, all plain strings read from
 * matching JSON keys.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class HolidayCalendar(
    @SerializedName("title")
    val title: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("date")
    val date: String
)
