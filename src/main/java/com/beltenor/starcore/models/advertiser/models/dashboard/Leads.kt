/*
 * Three parallel chart lists, typed Any so Gson keeps each raw JSON value.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class Leads(
    @SerializedName("x")
    val x: List<Any>,
    @SerializedName("x_date")
    val xDate: List<Any>,
    @SerializedName("y")
    val y: List<Any>
)
