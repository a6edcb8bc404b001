/*
 * Holds one review as Gson reads it from JSON: the reviewer's text, avatar and integer rating, the
 * host's name, avatar and reply, and four flags for which buttons to enable. Every value is a
 * plain type with no parsing or checks.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class Review(
                @SerializedName("enable_hide_btn")val enableHideBtn: Boolean,
                @SerializedName("enable_reply_btn") val enableReplyBtn: Boolean,
                @SerializedName("enable_review_btn")  val enableReviewBtn: Boolean,
                @SerializedName("enable_show_btn") val enableShowBtn: Boolean,
                @SerializedName("host_avatar") val hostAvatar: String,
                @SerializedName("host_name") val hostName: String,
                @SerializedName("rating") val rating: Int,
                @SerializedName("replied_on_txt") val repliedOnTxt: String,
                @SerializedName("reply_msg") val replyMsg: String,
                @SerializedName("review") val review: String,
                @SerializedName("reviewer_avatar") val reviewerAvatar: String,
                @SerializedName("sub_title") val subTitle: String,
                @SerializedName("title" ) val title: String,
                @SerializedName("replied_on") val replyDate: String,
                @SerializedName("reviewed_on") val reviewDate: String)
