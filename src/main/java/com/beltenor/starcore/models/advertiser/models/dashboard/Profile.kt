/*
 * Gson maps profile JSON into String fields, keeping dob as unparsed text, plus the boolean
 * trusted flag.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("dob")
    val dob: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("short_desc")
    val shortDesc: String,
    @SerializedName("trusted")
    val trusted: Boolean
)
