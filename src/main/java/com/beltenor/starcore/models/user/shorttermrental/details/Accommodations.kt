/*
 * Gson model for one name and value pair describing a rental's accommodations, both strings.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class Accommodations(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
