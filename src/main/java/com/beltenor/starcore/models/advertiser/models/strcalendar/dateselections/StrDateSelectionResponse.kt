/*
 * Gson envelope for a date-selection response, wrapping year-and-months entries in data beside a
 * boolean status, untyped message and total_count.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.dateselections

import com.google.gson.annotations.SerializedName

data class StrDateSelectionResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
