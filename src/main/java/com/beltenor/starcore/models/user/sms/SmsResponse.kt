/*
 * Gson fills these fields from an SMS reply's JSON keys; data stays untyped and may be null.
 */
package com.beltenor.starcore.models.user.sms

import com.google.gson.annotations.SerializedName

data class SmsResponse(
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
