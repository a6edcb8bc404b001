/*
 * Envelope for new-property detail JSON: a status flag, a total count and the Data payload.
 */
package com.beltenor.starcore.models.user.newpropertydetails

import com.google.gson.annotations.SerializedName

data class NewPropertyDetailResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
