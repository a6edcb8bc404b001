/*
 * Pairs the draft's shoutout text with a flag telling whether that section is complete.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Shoutout(
    @SerializedName("complete") val complete: Boolean,
    @SerializedName("shoutout") val shout: String
)
