/*
 * Gson model for one extra charge line on a checkout, with its title and value both kept as text.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist.checkout

import com.google.gson.annotations.SerializedName

data class AdditionalSubCharge(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
