/*
 * Gson model that pairs an image id with its URL.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("draftId") val id: Int,
    @SerializedName("url") val url: String
)
