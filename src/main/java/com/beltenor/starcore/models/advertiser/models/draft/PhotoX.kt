/*
 * One photo entry inside Photo, decoded by Gson into an id and URL.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class PhotoX(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String
)
