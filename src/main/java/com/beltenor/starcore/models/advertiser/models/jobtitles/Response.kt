/*
 * Wraps a job titles reply: a status flag, a message, a count taken from total_count, and the Data
 * entries that Gson parses from data.
 */
package com.beltenor.starcore.models.advertiser.models.jobtitles

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<Data>

)
