/*
 * Gson envelope for a rent-details reply, pairing the result payload with message and status
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.rentproperty

import com.google.gson.annotations.SerializedName

data class RentDetailsResponse(
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
)
