/*
 * Holds an occupation name, value and integer id that Gson reads from JSON keys.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class Occupation(
    @SerializedName("name")
    val name: String,
    @SerializedName("preferenece_id")
    val prefereneceId: Int,
    @SerializedName("value")
    val value: String
)
