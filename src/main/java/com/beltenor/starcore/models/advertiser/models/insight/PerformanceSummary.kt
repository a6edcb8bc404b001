/*
 * Pairs the views object with the click-through series, read from views and click_through_rate.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class PerformanceSummary(
    @SerializedName("views")
    val views: Views,
    @SerializedName("click_through_rate")
    val click: ClickThroughRate
)
