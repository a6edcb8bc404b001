/*
 * One dated entry from JSON holding a "title" and a "rental" value, all kept as strings.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class HighPriceCalendar(

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("rental")
    val rental: String,

    @field:SerializedName("date")
    val date: String
)
