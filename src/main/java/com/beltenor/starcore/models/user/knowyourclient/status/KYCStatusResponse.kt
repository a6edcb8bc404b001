/*
 * Gson envelope for the KYC status response; message is typed Any? so a JSON null or a value of
 * any type can be read into it.
 */
package com.beltenor.starcore.models.user.knowyourclient.status

import com.google.gson.annotations.SerializedName

data class KYCStatusResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
