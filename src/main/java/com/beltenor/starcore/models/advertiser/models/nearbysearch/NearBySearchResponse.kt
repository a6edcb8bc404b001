/*
 * Top-level Gson model for a nearby-search reply.
 */
package com.beltenor.starcore.models.advertiser.models.nearbysearch

import com.google.gson.annotations.SerializedName

/**
 * Wraps a status flag, a nullable message of unspecified shape, and the Data payload.
 */
data class NearBySearchResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)
