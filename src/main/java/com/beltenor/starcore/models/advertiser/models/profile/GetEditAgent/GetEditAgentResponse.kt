/*
 * Gson model of the agent profile used for editing. Besides text fields such as nric, rencode,
 * avatar and agency_name, the data carries two booleans, editable and editjob.
 */
package com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent

import com.google.gson.annotations.SerializedName

data class GetEditAgentResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

/**
 * Every text field stays a string as sent, including dob and gender. Keys map from snake_case, for
 * example last_name to lastName and about_me to aboutMe.
 */
data class Data(
    @SerializedName("name")
    val name: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("nric")
    val nric: String,
    @SerializedName("contact")
    val contact: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("about_me")
    val aboutMe: String,
    @SerializedName("rencode")
    val rencode: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("agency_name")
    val agencyName: String,
    @SerializedName("job")
    val job: String,
    @SerializedName("editable")
    val editable: Boolean,
    @SerializedName("editjob")
    val editjob: Boolean
)
