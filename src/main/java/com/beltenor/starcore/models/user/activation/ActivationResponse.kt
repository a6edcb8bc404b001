/*
 * Gson target for a reply carrying only a message text and a boolean status.
 */
package com.beltenor.starcore.models.user.activation

import com.google.gson.annotations.SerializedName

data class ActivationResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
