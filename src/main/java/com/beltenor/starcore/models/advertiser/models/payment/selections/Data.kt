/*
 * Holds one country's entry in the payment selection reply, grouping its offered channels with a
 * value string.
 */
package com.beltenor.starcore.models.advertiser.models.payment.selections

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("channels")
    val channels: List<Channel>,
    @SerializedName("country")
    val country: String,
    @SerializedName("value")
    val value: String
)
