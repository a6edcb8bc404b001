/*
 * Holds one user contact from the room options reply: a numeric id plus owner, number and level
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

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
