/*
 * Gson model for one accommodation choice in the filter-selection reply, with every JSON key
 * mapped by the same name to a string.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class Accomodation(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String
)
