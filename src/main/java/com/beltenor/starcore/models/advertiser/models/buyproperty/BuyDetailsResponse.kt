/*
 * Gson target for a buy-property details reply; each field defaults to null, so an absent key
 * leaves it null.
 */
package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

data class BuyDetailsResponse(
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
