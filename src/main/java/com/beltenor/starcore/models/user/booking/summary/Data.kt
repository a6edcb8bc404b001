/*
 * Holds one booking summary as Gson reads it from JSON. Each property is bound to a snake_case key
 * by @SerializedName, so a Kotlin name can differ from its wire name; for example, host_number
 * fills agentContact and decline_reason fills mRejectReason. Amounts, dates, pax and review counts
 * arrive as strings. Booking, str and user ids are Int, and the cancel and payment button flags
 * are Boolean.
 */
package com.beltenor.starcore.models.user.booking.summary

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("accomodation")
        val accomodation: List<String>,
        @SerializedName("accomodation_string")
        val accomodationString: String,
        @SerializedName("additional_sub_charges")
        val additionalSubCharges: List<AdditionalSubCharge>,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("amount_title")
        val amountTitle: String,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("booking_date")
        val bookingDate: String,
        @SerializedName("booking_id")
        val bookingId: Int,
        @SerializedName("check_in")
        val checkIn: String,
        @SerializedName("check_in_description")
        val checkInDescription: String,
        @SerializedName("check_in_raw")
        val checkInRaw: String,
        @SerializedName("check_in_type")
        val checkInType: String,
        @SerializedName("check_out_raw")
        val checkOutRaw: String,
        @SerializedName("check_out")
        val checkOut: String,
        @SerializedName("cover_img")
        val coverImg: String,
        @SerializedName("mobile_no")
        val mobileNo: String,
        @SerializedName("num_reviews")
        val numReviews: String,
        @SerializedName("pax")
        val pax: String,
        @SerializedName("payment_status")
        val paymentStatus: String,
        @SerializedName("room_location")
        val roomLocation: String,
        @SerializedName("room_location_with_parent")
        val roomLocationWithParent: String,
        @SerializedName("room_type")
        val roomType: String,
        @SerializedName("str_id")
        val strId: Int,
        @SerializedName("summary_description")
        val summaryDescription: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("total_amount")
        val totalAmount: String,
        @SerializedName("user_address")
        val userAddress: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_joined_date")
        val userJoinedDate: String,
        @SerializedName("user_name")
        val userName: String,
        @SerializedName("user_status")
        val userStatus: String,
        @SerializedName("user_email")
        val userEmail: String,
        @SerializedName("host_number")
        val agentContact: String,
        @SerializedName("check_in_code")
        val checkInCode: String,
        @SerializedName("booking_code")
        val bookingCode: String,
        @SerializedName("booking_status")
        val bookingStatus: String,

        @SerializedName("show_cancel_button")
        val showCancelBtn: Boolean,

        @SerializedName("show_payment_button")
        val showPaymentBtn: Boolean,

        @SerializedName("decline_reason")
        val mRejectReason: String

)
