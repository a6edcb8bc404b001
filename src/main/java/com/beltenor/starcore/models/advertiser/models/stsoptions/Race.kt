/*
 * Holds one race option with a name, a value and a numeric prefereneceId, as Gson reads them.
 */
package com.beltenor.starcore.models.advertiser.models.stsoptions

import com.google.gson.annotations.SerializedName

data class Race(
    @SerializedName("name")
    val name: String,
    @SerializedName("preferenece_id")
    val prefereneceId: Int,
    @SerializedName("value")
    val value: String
)
