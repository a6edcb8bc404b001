/*
 * Gson fills this from a reply holding high-price date entries, a status flag, a message and a
 * total count.
 */
package com.beltenor.starcore.models.advertiser.models.strcalendar.highprices

import com.google.gson.annotations.SerializedName

data class StrHighPriceDatesResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
