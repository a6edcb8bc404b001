/*
 * Holds a fractional star score and a whole-number rate count read from JSON.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("no_stars") val stars: Double,
    @SerializedName("no_rate") val rate: Int)
