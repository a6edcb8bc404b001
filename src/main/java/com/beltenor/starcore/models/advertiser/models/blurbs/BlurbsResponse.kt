/*
 * Holds a blurbs list reply as parsed by Gson, which maps the JSON key total_count onto
 * totalCount.
 */
package com.beltenor.starcore.models.advertiser.models.blurbs

import com.google.gson.annotations.SerializedName

data class BlurbsResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
