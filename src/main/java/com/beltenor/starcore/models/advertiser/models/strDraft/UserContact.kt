/*
 * Holds one user contact read by Gson; each @SerializedName maps a snake_case JSON key, such as
 * full_number, to a property.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class UserContact(
    @SerializedName("full_number")
    val fullNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("level")
    val level: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("owner")
    val owner: String
)
