/*
 * Gson-mapped section that pairs the list of blurb strings with a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Blurbs(
    @SerializedName("blurbs")
    val blurbs: List<String>,
    @SerializedName("complete")
    val complete: Boolean
)
