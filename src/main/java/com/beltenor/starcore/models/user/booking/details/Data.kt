/*
 * Holds the details of one booking as parsed from JSON by Gson, with each property bound to a
 * snake_case key through its SerializedName annotation. Money amounts, dates, times and pax arrive
 * as strings, while ids and the two charge percentages are integers. Several values come in pairs,
 * a display string plus a raw counterpart, such as deposit and depositRaw.
 */
package com.beltenor.starcore.models.user.booking.details

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a non-null
 * property holding null at runtime. Code that reads this data should not assume every field is
 * present.
 */
data class Data(
    @SerializedName("additional_sub_charges")
    val additionalSubCharges: List<AdditionalSubCharge>,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("amount_title")
    val amountTitle: String,
    @SerializedName("check_in_date")
    val checkInDate: String,
    @SerializedName("check_in_time")
    val checkInTime: String,
    @SerializedName("check_in_time_raw")
    val checkInTimeRaw: String,
    @SerializedName("check_out_date")
    val checkOutDate: String,
    @SerializedName("check_out_time")
    val checkOutTime: String,
    @SerializedName("check_out_time_raw")
    val checkOutTimeRaw: String,
    @SerializedName("cover_photo")
    val coverPhoto: String,
    @SerializedName("deposit")
    val deposit: String,
    @SerializedName("deposit_raw")
    val depositRaw: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("logged_in_user_email")
    val loggedInUserEmail: String,
    @SerializedName("logged_in_user_id")
    val loggedInUserId: Int,
    @SerializedName("logged_in_user_name")
    val loggedInUserName: String,
    @SerializedName("logged_in_user_number")
    val loggedInUserNumber: String,
    @SerializedName("logged_in_user_icno")
    val loggedInUserIc: String,
    @SerializedName("pax")
    val pax: String,
    @SerializedName("rating")
    val rating: Rating,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("rental_raw")
    val rentalRaw: String,
    @SerializedName("room_location")
    val roomLocation: String,
    @SerializedName("room_location_with_parent")
    val roomLocationWithParent: String,
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("service_charge_percentage")
    val serviceChargePercentage: Int,
    @SerializedName("sst_charge_percentage")
    val sstChargePercentage: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("today_date")
    val todayDate: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("weekly_raw")
    val weeklyRaw: String
)
