/*
 * Gson model of the access-check reply: a status, a message and data. The data holds three
 * booleans, have_package, have_payment_account and have_verified_contact, plus its own message.
 */
package com.beltenor.starcore.models.advertiser.models.accesschecker

import com.google.gson.annotations.SerializedName

data class AccessCheckerReponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)

/**
 * SerializedName maps each snake_case key to the camelCase field, for example have_package to
 * havePackage.
 */
data class Data(
    @SerializedName("have_package")
    val havePackage: Boolean,
    @SerializedName("have_payment_account")
    val havePaymentAccount: Boolean,
    @SerializedName("have_verified_contact")
    val haveVerifiedContact: Boolean,
    @SerializedName("message")
    val message: String
)
