/*
 * Gson maps a publish reply to its status flag and message text.
 */
package com.beltenor.starcore.models.advertiser.models.publish

import com.google.gson.annotations.SerializedName

data class PublishResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
