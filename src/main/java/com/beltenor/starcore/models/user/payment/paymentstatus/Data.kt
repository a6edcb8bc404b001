/*
 * Reference and user pair decoded from a payment-status reply's data object.
 */
package com.beltenor.starcore.models.user.payment.paymentstatus

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ref_number")
    val refNumber: String,
    @SerializedName("user")
    val user: String
)
