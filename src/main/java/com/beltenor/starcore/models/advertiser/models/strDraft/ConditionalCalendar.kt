/*
 * One calendar day parsed from JSON: "date" and "rental" as strings plus an "unavailable" flag.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class ConditionalCalendar(

    @field:SerializedName("date")
    val date: String,

    @field:SerializedName("rental")
    val rental: String,

    @field:SerializedName("unavailable")
    val unavailable: Boolean
)
