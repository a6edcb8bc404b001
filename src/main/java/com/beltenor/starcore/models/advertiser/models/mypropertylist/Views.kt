/*
 * Gson model of view statistics; from, rank and views all arrive as strings.
 */
package com.beltenor.starcore.models.advertiser.models.mypropertylist

import com.google.gson.annotations.SerializedName

data class Views(
    @SerializedName("from")
    val from: String,
    @SerializedName("rank")
    val rank: String,
    @SerializedName("views")
    val views: String
)
