/*
 * Joins the company and profile objects found under the reply's data key.
 */
package com.beltenor.starcore.models.advertiser.models.profile.AgentProfile

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("agent_company")
    val agentCompany: AgentCompany,
    @SerializedName("agent_profile")
    val agentProfile: AgentProfile
)
