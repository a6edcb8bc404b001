/*
 * Holds one draft section for Gson: a completion flag plus a single verification string value.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Verification (
    @SerializedName("complete" ) val complete : Boolean,
    @SerializedName("verification"  ) val verify     : String
)
