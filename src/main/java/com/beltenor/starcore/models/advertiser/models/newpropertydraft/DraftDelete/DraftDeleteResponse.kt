/*
 * Gson-parsed reply to deleting a draft: a success flag plus an optional message.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete

import com.google.gson.annotations.SerializedName

data class DraftDeleteResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?
)
