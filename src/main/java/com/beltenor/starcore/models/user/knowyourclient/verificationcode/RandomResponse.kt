/*
 * Models a verification-code reply whose data is a list of integers, next to the status, message
 * and total_count fields Gson reads.
 */
package com.beltenor.starcore.models.user.knowyourclient.verificationcode

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RandomResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<Int>
)
