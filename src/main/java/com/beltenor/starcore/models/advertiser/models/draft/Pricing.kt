/*
 * Gson-decoded draft section holding the pricing value as a string, with a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("pricing")
    val pricing: String
)
