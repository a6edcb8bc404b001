/*
 * Root of the profile reply: data holds the agent payload, beside a Boolean status and a message.
 */
package com.beltenor.starcore.models.advertiser.models.profile.AgentProfile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
