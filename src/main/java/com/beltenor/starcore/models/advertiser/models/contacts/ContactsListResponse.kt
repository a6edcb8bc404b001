/*
 * Gson model of the contact list. The envelope also carries hide_add_contact_btn, a flag that sits
 * beside the list rather than on an entry.
 */
package com.beltenor.starcore.models.advertiser.models.contacts

import com.google.gson.annotations.SerializedName

data class ContactsListResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("hide_add_contact_btn")
    val hideAddContactBtn: Boolean,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

/**
 * preferences is a list of strings. verify_status lands in mVerifyStatus as a string, separate
 * from the verified and deletable booleans.
 */
data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("owner")
    val owner: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("preferences")
    val preferences: List<String>,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("deletable")
    val deletable: Boolean,
    @SerializedName("verify_status")
    val mVerifyStatus: String
)
