/*
 * One search-history entry, with date, day and time kept as separate strings plus a nested
 * SearchTerms object.
 */
package com.beltenor.starcore.models.user.mysearchs

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("date")
    val date: String,

    @SerializedName("day")
    val day: String,

    @SerializedName("search_terms")
    val searchTerms: SearchTerms,

    @SerializedName("time")
    val time: String
)
