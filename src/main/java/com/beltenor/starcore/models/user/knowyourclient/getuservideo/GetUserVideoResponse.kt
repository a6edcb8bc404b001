/*
 * Gson envelope for the user video response, wrapping a status flag, message, total count and the
 * Data payload.
 */
package com.beltenor.starcore.models.user.knowyourclient.getuservideo

import com.google.gson.annotations.SerializedName

data class GetUserVideoResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName(value = "message", alternate = ["messsage"])
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: Data
)
