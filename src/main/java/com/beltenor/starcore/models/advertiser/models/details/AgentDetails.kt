/*
 * Agent identity and contact details as Gson reads them from JSON, with every field optional.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a JSON key that is absent, or a Kotlin call that omits it,
 * leaves it null; agentId is the only number.
 */
data class AgentDetails(
    @SerializedName("agent_company")
    val agentCompany: String? = null,
    @SerializedName("agent_id")
    val agentId: Int? = null,
    @SerializedName("agent_name")
    val agentName: String? = null,
    @SerializedName("agent_email")
    val agentEmail: String? = null,
    @SerializedName("agent_contact")
    val agentContact: String? = null,
    @SerializedName("agent_status")
    val agentStatus: String? = null,
    @SerializedName("agent_ren_code")
    val agentRenCode: String? = null,
    @SerializedName("agent_ecode")
    val agentEcode: String? = null
)
