/*
 * Maps a reply with a nullable list of guests, each with name, mobile, email and ic. These keys
 * differ from the single-guest reply's mobile_no and nric.
 */
package com.beltenor.starcore.models.user.booking.guestlist

import com.google.gson.annotations.SerializedName

data class GetGuestList(
    @SerializedName("data")
    val `data`: List<Data>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("ic")
    val ic: String
)
