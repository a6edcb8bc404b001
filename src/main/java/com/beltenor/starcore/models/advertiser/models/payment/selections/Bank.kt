/*
 * Gson maps each JSON bank entry onto this immutable name and value pair.
 */
package com.beltenor.starcore.models.advertiser.models.payment.selections

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
