/*
 * Gson reply to a draft edit request: the draft Data plus a status flag and message.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class DraftEditResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
