/*
 * Gson decodes a popular-locations reply here: total_count lands in total, and data fills a
 * java.util.ArrayList of popularlocation Data rows.
 */
package com.beltenor.starcore.models.advertiser.models.popularlocation

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PopularLocationResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val total: Int,
    @SerializedName("data")
    val data: ArrayList<Data>
)
