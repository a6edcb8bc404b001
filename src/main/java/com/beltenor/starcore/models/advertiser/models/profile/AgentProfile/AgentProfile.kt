/*
 * Models the agent's own profile, which Data reads from the "agent_profile" object. Listing, lead
 * and score counts arrive as strings, not numbers. aboutMe and mobileNo are typed Any?, so their
 * runtime type follows whatever JSON value Gson finds.
 */
package com.beltenor.starcore.models.advertiser.models.profile.AgentProfile

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: hideStatus reads hide_agent_status and
 * summaryListing reads summary_html, so renaming a property leaves parsing unchanged.
 */
data class AgentProfile(
    @SerializedName("about_me")
    val aboutMe: Any?,
    @SerializedName("active_listing")
    val activeListing: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("expired_listing")
    val expiredListing: String,
    @SerializedName("mobile_no")
    val mobileNo: Any?,
    @SerializedName("name")
    val name: String,
    @SerializedName("ren_code")
    val renCode: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("total_leads")
    val totalLeads: String,
    @SerializedName("total_listing")
    val totalListing: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("job_title")
    val jobTitle: String,
    @SerializedName("hide_agent_status")
    val hideStatus: Boolean,
    @SerializedName("summary_html")
    val summaryListing: String,
)
