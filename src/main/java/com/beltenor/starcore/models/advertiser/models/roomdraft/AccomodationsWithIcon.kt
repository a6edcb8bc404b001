/*
 * Gson fills this name and value pair from matching JSON keys.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class AccomodationsWithIcon(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
