/*
 * Holds one popular-location row; the JSON key opportunity is read into opp, while view stays
 * text.
 */
package com.beltenor.starcore.models.advertiser.models.popularlocation

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("area")
    val area: String,
    @SerializedName("view")
    val view: String,
    @SerializedName("listings")
    val listings: Int,
    @SerializedName("opportunity")
    val opp: String


)
