/*
 * A titled extra charge whose value is kept as a string, not a number.
 */
package com.beltenor.starcore.models.user.booking.details

import com.google.gson.annotations.SerializedName

data class AdditionalSubCharge(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
