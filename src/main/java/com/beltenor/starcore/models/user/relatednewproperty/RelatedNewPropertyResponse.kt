/*
 * Gson maps a list reply onto these fields, with total_count renamed totalCount and message left
 * untyped and nullable.
 */
package com.beltenor.starcore.models.user.relatednewproperty

import com.google.gson.annotations.SerializedName

data class RelatedNewPropertyResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
