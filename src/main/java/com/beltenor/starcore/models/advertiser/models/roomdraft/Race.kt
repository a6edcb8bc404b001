/*
 * Holds a name, value and integer id, with Gson reading the id from preferenece_id.
 */
package com.beltenor.starcore.models.advertiser.models.roomdraft

import com.google.gson.annotations.SerializedName

data class Race(
    @SerializedName("name")
    val name: String,
    @SerializedName("preferenece_id")
    val prefereneceId: Int,
    @SerializedName("value")
    val value: String
)
