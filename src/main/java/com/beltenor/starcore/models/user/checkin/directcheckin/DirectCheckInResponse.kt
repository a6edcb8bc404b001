/*
 * Gson fills this immutable reply from the JSON keys status and message after a direct check-in.
 */
package com.beltenor.starcore.models.user.checkin.directcheckin

import com.google.gson.annotations.SerializedName

data class DirectCheckInResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
