/*
 * Gson reads a JSON object with "name" and "value" strings into one pair.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class AccomodationSummary(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("value")
    val value: String
)
