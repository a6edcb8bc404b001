/*
 * Gson fills data with one Data element per entry of the JSON array, while total_count goes into
 * count.
 */
package com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetImageGalleryResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("total_count")
    val count: Int,
    @SerializedName("data")
    val data: ArrayList<Data>,
)
