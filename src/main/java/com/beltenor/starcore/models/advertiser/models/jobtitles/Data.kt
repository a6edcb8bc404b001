/*
 * One job title entry: a name, plus an integer that Gson reads from select_agency.
 */
package com.beltenor.starcore.models.advertiser.models.jobtitles

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("name")
    val name: String,
    @SerializedName("select_agency")
    val select: Int
)
