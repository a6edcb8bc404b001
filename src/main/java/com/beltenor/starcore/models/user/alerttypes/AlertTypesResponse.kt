/*
 * Gson decodes the alert-types reply into this class, filling data with the same package's Data
 * entries.
 */
package com.beltenor.starcore.models.user.alerttypes

import com.google.gson.annotations.SerializedName

data class AlertTypesResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
