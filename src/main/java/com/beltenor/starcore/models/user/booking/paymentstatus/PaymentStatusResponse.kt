/*
 * Maps a payment status reply: a flag, a message of any JSON type, and nullable data with
 * ref_number, share_content, username and booking_date. All four fields are kept as strings.
 */
package com.beltenor.starcore.models.user.booking.paymentstatus

import com.google.gson.annotations.SerializedName

data class PaymentStatusResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("ref_number")
    val refNumber: String,
    @SerializedName("share_content")
    val shareContent: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("booking_date")
    val bookingDate: String
)
