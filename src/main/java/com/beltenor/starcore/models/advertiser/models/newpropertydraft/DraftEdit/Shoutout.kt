/*
 * Holds one draft section for Gson: a completion flag plus the shoutout text.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Shoutout (
    @SerializedName("complete" ) val complete : Boolean,
    @SerializedName("shoutout" ) val shout    : String
)
