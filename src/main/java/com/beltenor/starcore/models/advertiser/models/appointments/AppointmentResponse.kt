/*
 * Gson model of the appointment list. Each entry nests the property's name, photo and pricing, and
 * the agent's avatar and name.
 */
package com.beltenor.starcore.models.advertiser.models.appointments

import com.google.gson.annotations.SerializedName

data class AppointmentResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

/**
 * date and time arrive as separate strings and are kept exactly as sent.
 */
data class Data(
    @SerializedName("property_details")
    val propertyDetails: PropertyDetails,
    @SerializedName("agent_details")
    val agentDetails: AgentDetails,
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String
)

data class PropertyDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("pricing")
    val pricing: String
)

data class AgentDetails(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("name")
    val name: String
)
