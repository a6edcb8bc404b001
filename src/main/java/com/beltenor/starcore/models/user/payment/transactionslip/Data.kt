/*
 * Gson decodes a transaction slip's bank details from the reply's data object into these four
 * strings.
 */
package com.beltenor.starcore.models.user.payment.transactionslip

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("payee")
    val payee: String,
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("account_no")
    val accountNo: String,
    @SerializedName("swift_code")
    val swiftCode: String
)
