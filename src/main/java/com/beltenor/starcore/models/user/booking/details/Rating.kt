/*
 * Wraps the no_stars value, read only through getNoStars, which returns null when the key is
 * absent.
 */
package com.beltenor.starcore.models.user.booking.details

import com.google.gson.annotations.SerializedName

class Rating(
    @SerializedName("no_stars")
    private val noStars: Double? = null
) {
    fun getNoStars(): Double? = noStars
}
