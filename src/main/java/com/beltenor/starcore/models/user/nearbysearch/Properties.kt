/*
 * Gson maps a nearby property's name and string coordinates, with the JSON key lng filling long.
 */
package com.beltenor.starcore.models.user.nearbysearch

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val long: String,
    @SerializedName("name")
    val name: String
)
