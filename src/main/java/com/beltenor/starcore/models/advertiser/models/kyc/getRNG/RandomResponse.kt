/*
 * Gson maps a JSON reply into a status flag and an integer list.
 */
package com.beltenor.starcore.models.advertiser.models.kyc.getRNG

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RandomResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: ArrayList<Int>
)
