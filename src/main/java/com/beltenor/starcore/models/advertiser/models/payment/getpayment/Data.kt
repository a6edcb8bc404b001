/*
 * Holds one payment account record that Gson fills from the JSON keys named in each SerializedName
 * annotation. It carries bank and account details, verification state, and the flags saying which
 * inputs to show.
 */
package com.beltenor.starcore.models.advertiser.models.payment.getpayment

import com.google.gson.annotations.SerializedName

/**
 * Property names follow the annotations, not the JSON spelling: show_status fills showVerifyStatus
 * and verified_date fills mVerifiedDate. Gson builds this class without its constructor, so a
 * missing key can leave a non-null String property holding null.
 */
data class Data(
    @SerializedName("account_name")
    val accountName: String,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("date_string")
    val dateString: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("reject_reason")
    val rejectReason: String,
    @SerializedName("show_acc_name_input")
    val showAccNameInput: Boolean,
    @SerializedName("show_acc_number_input")
    val showAccNumberInput: Boolean,
    @SerializedName("show_bank_list")
    val showBankList: Boolean,
    @SerializedName("show_email_input")
    val showEmailInput: Boolean,
    @SerializedName("status_string")
    val statusString: String,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("show_status")
    val showVerifyStatus: Boolean,
    @SerializedName("verified_date")
    val mVerifiedDate: String
)
