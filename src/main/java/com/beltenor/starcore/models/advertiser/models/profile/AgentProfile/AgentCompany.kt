/*
 * Gson fills each property of an agent's company record from the JSON key named in its annotation.
 */
package com.beltenor.starcore.models.advertiser.models.profile.AgentProfile

import com.google.gson.annotations.SerializedName

data class AgentCompany(
    @SerializedName("address")
    val address: String,
    @SerializedName("ecode")
    val ecode: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("name")
    val name: String
)
