/*
 * Keywords section of a draft edit: a completion flag and its keyword strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Keywords(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("keywords")
    val key: List<String>
)
