/*
 * Wraps a draft reply in a status flag, a message and a nullable Data body that callers must
 * check.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing

import com.google.gson.annotations.SerializedName

data class DraftListingResponse(
    @SerializedName("data")
    val data : Data?,
    @SerializedName("message")
    val message : String ="",
    @SerializedName("status")
    val status : Boolean = false
)
