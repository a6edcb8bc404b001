/*
 * Gson-mapped section that pairs the list of keyword strings with a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Keywords(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("keywords")
    val keywords: List<String>
)
