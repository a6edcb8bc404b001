/*
 * Gson maps one JSON object of id, title and integer value here.
 */
package com.beltenor.starcore.models.advertiser.models.lease

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: Int
)
