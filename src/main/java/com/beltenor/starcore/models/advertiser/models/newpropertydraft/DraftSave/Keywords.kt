/*
 * Keywords section of a draft: a completion flag and its list of keyword strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Keywords(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("keywords")
    val key : List<String>

)
