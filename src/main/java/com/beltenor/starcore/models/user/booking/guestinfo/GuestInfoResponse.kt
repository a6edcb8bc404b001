/*
 * Maps a reply whose nullable data holds one guest's name, email_address, mobile_no and nric. The
 * wrapper's data and message may be null, while Data's own fields are declared non-null.
 */
package com.beltenor.starcore.models.user.booking.guestinfo

import com.google.gson.annotations.SerializedName

data class GuestInfoResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("name")
    val name: String,
    @SerializedName("email_address")
    val emailAddress: String,
    @SerializedName("mobile_no")
    val mobileNo: String,
    @SerializedName("nric")
    val nric: String
)
