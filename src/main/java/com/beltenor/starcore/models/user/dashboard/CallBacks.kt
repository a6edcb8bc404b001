/*
 * Gson model for the payment_callbacks object: its success and fail strings.
 */
package com.beltenor.starcore.models.user.dashboard

import com.google.gson.annotations.SerializedName

data class CallBacks (
    @SerializedName("success")
    val success:String,
    @SerializedName("fail")
    val fail:String
)
