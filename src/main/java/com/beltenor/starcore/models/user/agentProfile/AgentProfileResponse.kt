/*
 * Maps a profile reply: a boolean status, a message of any JSON type, and nullable data holding
 * text fields plus a nested Status of title and color_code. Every field inside Data and Status is
 * nullable, so a missing key reads as null.
 */
package com.beltenor.starcore.models.user.agentProfile

import com.google.gson.annotations.SerializedName

data class AgentProfileResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("ren_code")
    val renCode: String?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("summary_listing")
    val summaryListing: String?
)

data class Status(
    @SerializedName("title")
    val title: String?,
    @SerializedName("color_code")
    val colorCode: String?
)
