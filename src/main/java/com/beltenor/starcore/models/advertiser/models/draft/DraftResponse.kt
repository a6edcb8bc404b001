/*
 * Top-level envelope with a status flag, the Data payload and a message typed Any?, which Gson
 * fills with whatever JSON type arrives.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class DraftResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)
