/*
 * Holds one accommodation option read by Gson; unlike AboutYourselfSelectionObj, its id is typed
 * String rather than Int.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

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
