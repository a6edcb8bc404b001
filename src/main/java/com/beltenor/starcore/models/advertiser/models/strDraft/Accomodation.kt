/*
 * Gson fills one record from a JSON object with five string keys, each property bound to its key
 * through SerializedName on the backing field.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class Accomodation(

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("value")
    val value: String
)
