/*
 * Wraps the package list response: a status flag, an untyped message, a total count and the Data
 * entries.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist

import com.google.gson.annotations.SerializedName

data class PackageResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
