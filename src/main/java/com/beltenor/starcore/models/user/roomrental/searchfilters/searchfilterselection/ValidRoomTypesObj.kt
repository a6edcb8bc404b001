/*
 * Holds a name and value pair that Gson reads from same-named JSON keys.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class ValidRoomTypesObj(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
