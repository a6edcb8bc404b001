/*
 * WhatsApp contact, read by Gson from the same "name" and "number" keys as SMS.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class WhatsApp (
    @SerializedName("name")
    val mName: String,

    @SerializedName("number")
    val mNumber: String
)
