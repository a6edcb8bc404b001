/*
 * Gson fills Data with one booking's details from JSON, keyed by each field's SerializedName
 * annotation. Amounts, day counts and dates stay as strings, so callers must parse them
 * themselves; only bookingId and strId are Ints. Extra charges nest as a list of
 * AdditionalSubCharge items.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking.info

import com.google.gson.annotations.SerializedName

/**
 * The depositString property is read from the deposit_msg key, so renaming it in Kotlin does not
 * change which JSON value it gets.
 */
data class Data(
    @SerializedName("additional_sub_charges")
    val additionalSubCharges: List<AdditionalSubCharge>,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("booking_code")
    val bookingCode: String,
    @SerializedName("booking_date")
    val bookingDate: String,
    @SerializedName("booking_for")
    val bookingFor: String,
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("booking_status")
    val bookingStatus: String,
    @SerializedName("check_in")
    val checkIn: String,
    @SerializedName("check_in_code")
    val checkInCode: String,
    @SerializedName("check_out")
    val checkOut: String,
    @SerializedName("decline_reason")
    val declineReason: String,
    @SerializedName("guest_name")
    val guestName: String,
    @SerializedName("host_name")
    val hostName: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("str_id")
    val strId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("total_days")
    val totalDays: String,
    @SerializedName("total_received")
    val totalReceived: String,
    @SerializedName("deposit_msg")
    val depositString: String
)
