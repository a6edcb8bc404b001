/*
 * Gson maps the reply into an optional Result plus string message and status, each null if absent.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

data class BuyDetailsResponse(
    @SerializedName("result") val result: Result? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null,
)
