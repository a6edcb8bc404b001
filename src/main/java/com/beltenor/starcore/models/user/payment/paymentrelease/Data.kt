/*
 * Gson decodes a release-payment reply's data object into this pair.
 */
package com.beltenor.starcore.models.user.payment.paymentrelease

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ref_number")
    val refNumber: String,
    @SerializedName("user")
    val user: String
)
