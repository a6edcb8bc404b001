/*
 * Gson reads a location reply with nullable fields, but it bypasses the constructor, so these
 * defaults are not applied.
 */
package com.beltenor.starcore.models.advertiser.models.propertylocation

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
