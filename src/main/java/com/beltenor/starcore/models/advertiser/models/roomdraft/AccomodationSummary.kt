/*
 * Holds a name and value pair that Gson fills from JSON.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class AccomodationSummary(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
