/*
 * Maps one room-type choice, a name and a value string, from JSON through Gson's serialized-name
 * keys.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class ValidRoomTypesObj(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
