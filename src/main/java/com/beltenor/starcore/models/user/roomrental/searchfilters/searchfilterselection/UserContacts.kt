/*
 * Holds one contact record that Gson fills from the JSON keys id, owner, number and level.
 */
package com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection

import com.google.gson.annotations.SerializedName

data class UserContacts(
    @SerializedName("id")
    val id: Int,
    @SerializedName("owner")
    val owner: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("level")
    val level: String
)
