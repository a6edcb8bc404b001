/*
 * Gson model of the agency list. Each entry has an id, a name and an ecode. message is Any?, so
 * Gson accepts a string, an object or null there.
 */
package com.beltenor.starcore.models.advertiser.models.agencies

import com.google.gson.annotations.SerializedName

data class AgenciesResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("ecode")
    val ecode: String
)
