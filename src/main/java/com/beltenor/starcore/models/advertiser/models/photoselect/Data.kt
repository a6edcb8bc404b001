/*
 * Gson fills one photo entry here: its id, URL and the is_cover flag.
 */
package com.beltenor.starcore.models.advertiser.models.photoselect

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_cover")
    val isCover: Boolean,
    @SerializedName("url")
    val url: String
)
