/*
 * Gson fills this from dashboard JSON, using each SerializedName key to nest account, profile,
 * announcement, promotion and the sale and rent performance summaries in one object.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Counts such as activeListings, adCredits and appointmentsThisWeek are typed String, so callers
 * must parse them before any arithmetic.
 */
data class Data(
    @SerializedName("active_listings")
    val activeListings: String,
    @SerializedName("ad_credits")
    val adCredits: String,
    @SerializedName("agent_account")
    val agentAccount: AgentAccount,
    @SerializedName("agent_profile")
    val agentProfile: AgentProfile,
    @SerializedName("announcements")
    val announcements: List<Announcement>,
    @SerializedName("appointments_this_week")
    val appointmentsThisWeek: String,
    @SerializedName("interactions")
    val interactions: String,
    @SerializedName("performance_summary")
    val performanceSummary: PerformanceSummary,
    @SerializedName("promotions")
    val promotions: List<Promotion>,
    @SerializedName("view")
    val view: String,

    @SerializedName("rent_performance_summary")
    val rentSummary: RentPerformanceSummary
)
