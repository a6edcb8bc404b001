/*
 * Pairs a price option's display text with its value string, both mapped by Gson from the JSON
 * keys named in the annotations.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class PriceRange(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: String
)
