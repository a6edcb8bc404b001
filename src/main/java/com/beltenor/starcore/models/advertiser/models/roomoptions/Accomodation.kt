/*
 * Describes one accommodation option from the room options reply, with every field, id and value
 * included, kept as a string.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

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
