/*
 * Gson envelope for a blocked-dates list, carrying the Data entries beside a boolean status, an
 * untyped message and total_count.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.blockdates

import com.google.gson.annotations.SerializedName

data class StrBlockedDatesListResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
