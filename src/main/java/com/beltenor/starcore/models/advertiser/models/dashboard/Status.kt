/*
 * A status title and colour code, both read unchanged from JSON.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("color_code")
    val colorCode: String,
    @SerializedName("title")
    val title: String
)
