/*
 * Gson fills this from a reply holding holiday entries, a status flag, a message of any JSON type
 * and a total count.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.holidays

import com.google.gson.annotations.SerializedName

data class StrHolidaysResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
