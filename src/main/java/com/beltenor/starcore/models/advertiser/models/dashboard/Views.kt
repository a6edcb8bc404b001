/*
 * Gson fills three separate lists, x, xDate and y, plus one integer yMax; this class checks no
 * list lengths.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

data class Views(
    @SerializedName("x")
    val x: List<Int>,
    @SerializedName("x_date")
    val xDate: List<String>,
    @SerializedName("y")
    val y: List<Int>,
    @SerializedName("y_max")
    val yMax: Int
)
