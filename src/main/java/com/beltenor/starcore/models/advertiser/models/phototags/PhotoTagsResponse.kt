/*
 * Gson decodes the tags reply here; message is typed Any?, so a JSON null or a value of any JSON
 * type is accepted.
 */
package com.beltenor.starcore.models.advertiser.models.phototags

import com.google.gson.annotations.SerializedName

data class PhotoTagsResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
