/*
 * Groups a user's contacts by channel, filled by Gson from the JSON arrays "call", "whatsapp" and
 * "sms".
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class UserContacts (

    @SerializedName("call")
    val call:List<Call>,

    @SerializedName("whatsapp")
    val whatsapp:List<WhatsApp>,

    @SerializedName("sms")
    val sms:List<SMS>
)
