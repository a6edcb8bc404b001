/*
 * Gson maps the JSON keys id, name and value of one about-yourself option onto this class.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class AboutYourselfSelectionObj(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
