/*
 * Gson fills this from a reply with data, message and status keys; data may be null.
 */
package com.beltenor.starcore.models.user.sms

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
    @SerializedName("data")
    val `data`: Any?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
