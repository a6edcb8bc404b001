/*
 * Holds one accommodation entry read from JSON by Gson, keyed by the names in each @SerializedName
 * annotation.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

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
