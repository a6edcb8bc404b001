/*
 * Gson maps an agent's JSON fields into this class, renaming snake_case keys to camelCase
 * properties.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

/**
 * The id property is read from the JSON key draftId, not id.
 */
data class AgentDetails(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("ecode")
    val ecode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("draftId")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("ren_code")
    val renCode: String
)
