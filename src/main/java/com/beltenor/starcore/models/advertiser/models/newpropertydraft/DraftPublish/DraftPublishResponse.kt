/*
 * Wraps the publish reply: the draft Data, a message and a status flag, each nullable, so callers
 * must handle absence.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPublish

import com.google.gson.annotations.SerializedName

data class DraftPublishResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
