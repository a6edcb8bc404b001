/*
 * Holds one draft section for Gson: a completion flag plus pricing kept as a string, not a number.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Pricing (
    @SerializedName("complete" ) val complete : Boolean,
    @SerializedName("pricing"  ) val price    : String
)
