/*
 * Describes one payment channel as Gson parses it, carrying its bank list and flags saying which
 * inputs apply.
 */
package com.beltenor.starcore.models.advertiser.models.payment.selections

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively by their SerializedName keys, so a missing key can leave a
 * non-null property null.
 */
data class Channel(
    @SerializedName("bank_list")
    val bankList: List<Bank>,
    @SerializedName("name")
    val name: String,
    @SerializedName("show_acc_name_input")
    val showAccNameInput: Boolean,
    @SerializedName("show_acc_number_input")
    val showAccNumberInput: Boolean,
    @SerializedName("show_bank_list")
    val showBankList: Boolean,
    @SerializedName("show_email_input")
    val showEmailInput: Boolean,
    @SerializedName("value")
    val value: String
)
