/*
 * Gson maps the top-level smart content reply onto this class: a status flag, an untyped message,
 * total_count and the titled Data groups.
 */
package com.beltenor.starcore.models.user.smartcontent

import com.google.gson.annotations.SerializedName

data class SmartContentResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
