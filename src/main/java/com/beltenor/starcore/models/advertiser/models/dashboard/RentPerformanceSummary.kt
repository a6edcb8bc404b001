/*
 * Gson fills views from the JSON key room, not views.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class RentPerformanceSummary(
    @SerializedName("room")
    val views: Views
)
