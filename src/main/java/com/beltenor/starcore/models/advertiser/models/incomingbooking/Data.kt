/*
 * Carries one incoming booking as Gson decodes it from JSON, with each property filled from the
 * key named in its annotation. It nests a list of AdditionalSubCharge entries and one HostContacts
 * object, and keeps amounts, dates and counts as strings.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by key rather than through the constructor, so a key absent from the
 * JSON is not rejected and can leave even a non-null type null. The bookingString property reads
 * the key booked_string, not booking_string.
 */
data class Data(
	@SerializedName("additional_sub_charges")
	val additionalSubCharges: List<AdditionalSubCharge>,
	@SerializedName("amount")
	val amount: String,
	@SerializedName("booking_code")
	val bookingCode: String,
	@SerializedName("booking_id")
	val bookingId: Int,
	@SerializedName("check_in")
	val checkIn: String,
	@SerializedName("check_in_code")
	val checkInCode: String,
	@SerializedName("check_in_time")
	val checkInTime: String,
	@SerializedName("check_out")
	val checkOut: String,
	@SerializedName("cover_image")
	val coverImage: String,
	@SerializedName("created_at")
	val createdAt: String,
	@SerializedName("host_contacts")
	val hostContacts: HostContacts,
	@SerializedName("host_number")
	val hostNumber: String,
	@SerializedName("host_number_preferences")
	val hostNumberPreferences: String,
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
	@SerializedName("total_payment")
	val totalPayment: String,
	@SerializedName("total_received")
	val totalReceived: String,
	@SerializedName("type_unit")
	val typeUnit: String,
	@SerializedName("booked_string")
	val bookingString: String,
	@SerializedName("hide_reject_btn")
	val hideRejectBtn: Boolean
)
