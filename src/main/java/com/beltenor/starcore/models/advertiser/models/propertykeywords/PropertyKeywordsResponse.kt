/*
 * Gson reads a keyword list reply, turning the data array into Data records alongside status,
 * message and total_count.
 */
package com.beltenor.starcore.models.advertiser.models.propertykeywords

import com.google.gson.annotations.SerializedName

data class PropertyKeywordsResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
