/*
 * Gson-decoded draft section holding the shoutout text and its completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Shoutout(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("shoutout")
    val shoutout: String
)
