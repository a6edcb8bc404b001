/*
 * Gson model for the top-level reply, wrapping the data payload with a count, status and message.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

/**
 * Because message is typed Any, Gson may fill it with a string, number, map or list.
 */
data class PropertyDetailsResponse(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("total_count")
    val totalCount: Int? = null,

    @SerializedName("message")
    val message: Any? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
