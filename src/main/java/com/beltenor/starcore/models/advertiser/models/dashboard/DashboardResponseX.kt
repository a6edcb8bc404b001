package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Gson envelope of the dashboard reply: data as DataX, an untyped message and a status flag.
 */
data class DashboardResponseX(
    @SerializedName("data")
    val `data`: DataX,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)
