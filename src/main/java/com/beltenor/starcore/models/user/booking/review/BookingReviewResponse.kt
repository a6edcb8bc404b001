/*
 * Maps a reply whose nullable data holds check_in, check_out and amount. Each is kept as a string,
 * and no parsing happens here.
 */
package com.beltenor.starcore.models.user.booking.review

import com.google.gson.annotations.SerializedName

data class BookingReviewResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("check_in")
    val checkIn: String,
    @SerializedName("check_out")
    val checkOut: String,
    @SerializedName("amount")
    val amount: String
)
