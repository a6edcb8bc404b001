/*
 * Maps a summary of top performing ads from JSON: price range, location and type, each as plain
 * text.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

data class TopPerformanceAds(
    @SerializedName("price_range")
    val priceRange: String = "",
    @SerializedName("location")
    val location: String = "",
    @SerializedName("type")
    val type: String = ""
)
