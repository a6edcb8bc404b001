/*
 * Name and value string pair that Gson fills from JSON keys of the same names.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class Accommodations(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
