/*
 * Holds one preference entry of the options reply; Gson fills its id only from the key
 * preferenece_id as spelled.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

import com.google.gson.annotations.SerializedName

data class Race(
    @SerializedName("name")
    val name: String,
    @SerializedName("preferenece_id")
    val prefereneceId: Int,
    @SerializedName("value")
    val value: String
)
