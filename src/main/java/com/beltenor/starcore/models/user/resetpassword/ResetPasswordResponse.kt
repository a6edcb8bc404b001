/*
 * Gson model holding the message text and boolean status read from a JSON reply.
 */
package com.beltenor.starcore.models.user.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
