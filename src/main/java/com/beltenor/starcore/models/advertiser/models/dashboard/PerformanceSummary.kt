/*
 * Maps the "str" JSON object to leads and "room" to views.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class PerformanceSummary(
    @SerializedName("str")
    val leads: Leads,
    @SerializedName("room")
    val views: Views
)
