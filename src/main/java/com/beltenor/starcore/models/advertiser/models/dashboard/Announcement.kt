package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * One dashboard announcement; created_at is kept as the raw string sent.
 */
data class Announcement(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("created_at")
    val createdAt: String
)
