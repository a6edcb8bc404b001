package com.beltenor.starcore.models.advertiser.models.kyc.getREN

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the REN reply: the ren string plus an agency object.
 */
data class RENResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("ren")
    val ren: String,
    @SerializedName("agency")
    val agency: Agency
)

/**
 * Agency is nested as an object that carries only a name.
 */
data class Agency(
    @SerializedName("name")
    val name: String
)
