/*
 * Holds one dashboard promotion as Gson reads it from JSON; createdAt and validity stay raw
 * strings, not parsed dates.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("validity")
    val validity: String
)
