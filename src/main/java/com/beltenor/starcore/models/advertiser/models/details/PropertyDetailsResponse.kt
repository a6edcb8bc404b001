/*
 * Envelope pairing a property-details payload under "data" with a nullable "status" flag.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

data class PropertyDetailsResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
