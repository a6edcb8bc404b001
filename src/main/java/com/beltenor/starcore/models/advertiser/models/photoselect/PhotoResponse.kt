/*
 * Gson decodes a photo list reply here, and each element of data becomes a photoselect Data entry.
 */
package com.beltenor.starcore.models.advertiser.models.photoselect

import com.google.gson.annotations.SerializedName

data class PhotoResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
