/*
 * One dated entry from JSON with "detail", "title" and "type" text; each field is a plain string,
 * so no date parsing happens here.
 */
package com.beltenor.starcore.models.advertiser.models.strDraft

import com.google.gson.annotations.SerializedName

data class HolidayCalendar(

    @field:SerializedName("date")
    val date: String,

    @field:SerializedName("detail")
    val detail: String,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("type")
    val type: String
)
