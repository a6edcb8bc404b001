/*
 * Gives the top-level shape of the payment selection reply: a list of country entries plus status,
 * message and count.
 */
package com.beltenor.starcore.models.advertiser.models.payment.selections

import com.google.gson.annotations.SerializedName

/**
 * Because message is typed Any?, Gson yields whichever JSON type arrives, such as a string, a map
 * or null.
 */
data class PaymentSelectionResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
