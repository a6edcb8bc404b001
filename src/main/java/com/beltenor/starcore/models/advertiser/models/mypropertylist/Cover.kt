/*
 * Gson fills id from JSON key draftId and url from url.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("draftId")
    val id: Int,
    @SerializedName("url")
    val url: String
)
