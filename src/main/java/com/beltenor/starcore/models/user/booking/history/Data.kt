/*
 * Holds one booking from the history list, with each property filled by Gson from the JSON key
 * named in its annotation.
 */
package com.beltenor.starcore.models.user.booking.history

import com.google.gson.annotations.SerializedName

/**
 * Amounts, guest count and dates stay strings that callers must parse; isCompleted may be null,
 * and showReviewButton comes from the enable_review_btn key. Gson sets fields by reflection, so a
 * key missing from the JSON can leave a non-null property holding null.
 */
data class Data(
    @SerializedName("additional_sub_charges")
    val additionalSubCharges: List<Any>,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("check_in")
    val checkIn: String,
    @SerializedName("check_in_time")
    val checkInTime: String,
    @SerializedName("cover_image")
    val coverImage: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("max_guest")
    val maxGuest: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("str_id")
    val strId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("type_unit")
    val typeUnit: String,
    @SerializedName("is_completed")
    val isCompleted: Boolean?,
    @SerializedName("enable_review_btn")
    val showReviewButton: Boolean
)
