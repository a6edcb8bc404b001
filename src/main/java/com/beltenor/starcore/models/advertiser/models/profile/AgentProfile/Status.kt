/*
 * Status label nested in AgentProfile, pairing a display title with a colour code string.
 */
package com.beltenor.starcore.models.advertiser.models.profile.AgentProfile

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("color_code")
    val colorCode: String,
    @SerializedName("title")
    val title: String
)
