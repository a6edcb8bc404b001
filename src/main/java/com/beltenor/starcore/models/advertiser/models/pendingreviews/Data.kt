/*
 * Models one entry of the pending reviews list as Gson parses it, with review text, rating,
 * reviewer avatar, titles and visibility.
 */
package com.beltenor.starcore.models.advertiser.models.pendingreviews

import com.google.gson.annotations.SerializedName

/**
 * Both button flags are read exactly as sent and are not derived from currentVisibility, while
 * createdAt stays an unparsed string.
 */
data class Data(
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_visibility")
    val currentVisibility: String,
    @SerializedName("enable_hide_btn")
    val enableHideBtn: Boolean,
    @SerializedName("enable_show_btn")
    val enableShowBtn: Boolean,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("review")
    val review: String,
    @SerializedName("reviewer_avatar")
    val reviewerAvatar: String,
    @SerializedName("str_id")
    val strId: Int,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("title")
    val title: String
)
