/*
 * Same two-key shape as AccomodationSummary; Gson fills a "name" and a "value" string.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class AccomodationsWithIcon(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("value")
    val value: String
)
