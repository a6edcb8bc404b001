/*
 * Holds a text string and a value string that Gson reads from same-named JSON keys.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class PriceRange(
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: String
)
