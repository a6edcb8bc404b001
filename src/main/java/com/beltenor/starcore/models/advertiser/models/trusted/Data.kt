/*
 * Carries the data object of a trusted-result reply, with Gson mapping snake_case keys such as
 * date_string and reject_reason onto the camelCase properties.
 */
package com.beltenor.starcore.models.advertiser.models.trusted

import com.google.gson.annotations.SerializedName

/**
 * verified is the only Boolean and every other field is a String.
 */
data class Data(
    @SerializedName("date")
    val date: String,
    @SerializedName("date_string")
    val dateString: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("reject_reason")
    val rejectReason: String,
    @SerializedName("status_string")
    val statusString: String,
    @SerializedName("verified")
    val verified: Boolean
)
