/*
 * Holds two integer lists that Gson fills from the JSON keys x and y.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class Views(
        @SerializedName("x")
        val xvalues: ArrayList<Int>,
        @SerializedName("y")
        val yvalues: ArrayList<Int>
)
