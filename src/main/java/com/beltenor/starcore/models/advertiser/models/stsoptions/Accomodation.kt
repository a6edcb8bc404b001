/*
 * Holds one Accomodation option with a numeric id, a name, a description, a type and a value, each
 * mapped from its JSON key by Gson.
 */
package com.beltenor.starcore.models.advertiser.models.stsoptions

import com.google.gson.annotations.SerializedName

data class Accomodation(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
