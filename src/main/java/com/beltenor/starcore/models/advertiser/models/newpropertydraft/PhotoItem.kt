/*
 * One photo's id and URL, which keep their defaults when Gson finds the keys absent.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft

import com.google.gson.annotations.SerializedName

data class PhotoItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("url")
    val url: String = ""
)
