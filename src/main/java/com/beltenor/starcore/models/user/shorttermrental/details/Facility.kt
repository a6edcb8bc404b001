/*
 * Gson model for a facility entry: a value string plus an image read from the mobile_image key.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

data class Facility(
    @SerializedName("mobile_image")
    val mobileImage: String,
    @SerializedName("value")
    val value: String
)
