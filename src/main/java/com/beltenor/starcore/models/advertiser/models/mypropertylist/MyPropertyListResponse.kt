/*
 * Gson model of the list reply; message is Any? so it accepts any JSON value or null.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class MyPropertyListResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
