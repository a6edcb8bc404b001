/*
 * Wraps a draft preview reply parsed from JSON: a nullable payload, a message and a status flag.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

data class DraftPreviewResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
