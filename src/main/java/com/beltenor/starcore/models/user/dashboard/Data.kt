/*
 * Gson model of the response's data object: four item lists, KYC display and status flags, email
 * and mobile verification flags, the nested payment_callbacks object and a verify_message string.
 */
package com.beltenor.starcore.models.user.dashboard

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("featured")
    val featured: List<Featured>,
    @SerializedName("featured_content")
    val featuredContent: List<FeaturedContent>,
    @SerializedName("latest_news")
    val latestNews: List<LatestNew>,
    @SerializedName("new_properties")
    val newProperties: List<NewProperty>,
    @SerializedName("show_kyc_status")
    val showKYC:Boolean,
    @SerializedName("user_kyc_verified")
    val KYCstatus:Boolean,
    @SerializedName("email_verified")
    val isEmailVerified:Boolean,
    @SerializedName("mobile_verified")
    val isMobileVerified:Boolean,
    @SerializedName("payment_callbacks")
    val callBacks:CallBacks,
    @SerializedName("verify_message")
    val verifyMessage:String
)
