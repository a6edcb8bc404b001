/*
 * Holds a status flag and message that Gson reads from the JSON keys status and message.
 */
package com.beltenor.starcore.models.advertiser.models.profile.forgotPassword

import com.google.gson.annotations.SerializedName

data class ForgotResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
