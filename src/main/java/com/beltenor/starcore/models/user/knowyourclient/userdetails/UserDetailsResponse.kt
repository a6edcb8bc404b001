/*
 * Wraps a user-details reply: a status flag, a message and total_count around one nested Data
 * object that holds the personal details.
 */
package com.beltenor.starcore.models.user.knowyourclient.userdetails

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("total_count")
    val count: Int,

    @SerializedName("data")
    val data: Data
)
