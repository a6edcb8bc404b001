/*
 * Holds one agent's details for Gson to fill from snake_case JSON keys; every field is nullable
 * and defaults to null, so a missing key leaves null.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

/**
 * The Any? fields keep whatever JSON type arrives, so callers must check the type: Gson reads
 * untyped numbers as Double, so an agent_id of 7 comes back as 7.0.
 */
data class AgentDetails(
    @SerializedName("agent_company")
    val agentCompany: String? = null,
    @SerializedName("agent_id")
    val agentId: Any? = null,
    @SerializedName("agent_name")
    val agentName: String? = null,
    @SerializedName("agent_email")
    val agentEmail: Any? = null,
    @SerializedName("agent_contact")
    val agentContact: Any? = null,
    @SerializedName("agent_status")
    val agentStatus: Any? = null,
    @SerializedName("agent_ren_code")
    val agentRenCode: Any? = null,
    @SerializedName("agent_ecode")
    val agentEcode: Any? = null,
    @SerializedName("agent_image")
    val agentImage: String? = null,
)
