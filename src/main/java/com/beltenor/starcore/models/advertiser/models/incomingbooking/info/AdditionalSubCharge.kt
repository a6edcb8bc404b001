/*
 * One extra charge on a booking, read by Gson; its amount arrives both raw and formatted with
 * currency, as text.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking.info

import com.google.gson.annotations.SerializedName

data class AdditionalSubCharge(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("value_with_currency")
    val valueWithCurrency: String
)
