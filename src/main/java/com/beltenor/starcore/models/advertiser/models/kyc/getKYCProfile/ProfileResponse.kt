/*
 * Gson model of the KYC profile reply. Data holds first and last name, dob, mobile, email and
 * state, all as plain strings. No date or number parsing happens here; dob stays in the text form
 * the server sends.
 */
package com.beltenor.starcore.models.advertiser.models.kyc.getKYCProfile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("first")
    val first: String,
    @SerializedName("last")
    val last: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("state")
    val state: String
)
