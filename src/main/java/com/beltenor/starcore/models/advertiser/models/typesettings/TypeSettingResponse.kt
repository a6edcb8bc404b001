/*
 * Envelope whose data field holds the typesettings Data flags, with Gson reading totalCount from
 * the total_count key.
 */
package com.beltenor.starcore.models.advertiser.models.typesettings

import com.google.gson.annotations.SerializedName

data class TypeSettingResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
