/*
 * Describes one lease option from the room options reply as key, type and value strings.
 */
package com.beltenor.starcore.models.advertiser.models.roomoptions

import com.google.gson.annotations.SerializedName

data class Lease(
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
