/*
 * Wraps the draft-save reply, where data may be null alongside a message and status flag.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class DraftSaveResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
