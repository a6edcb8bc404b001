/*
 * Top-level Gson model for a search reply: a list of Data entries plus the total_results count.
 */
package com.beltenor.starcore.models.user.smartcontentsearch

import com.google.gson.annotations.SerializedName

data class SmartContentSearchResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("total_results")
    val total_results: Int
)
