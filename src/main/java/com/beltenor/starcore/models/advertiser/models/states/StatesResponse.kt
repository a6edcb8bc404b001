/*
 * Gson fills this from one whole reply: a "status" flag, a "message" string, and each "data" array
 * item as a Data.
 */
package com.beltenor.starcore.models.advertiser.models.states

import com.google.gson.annotations.SerializedName

data class StatesResponse(

    @field:SerializedName("status")
    val Status: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("data")
    val data: ArrayList<Data>
)
