/*
 * Gson model pairing a value string with the image read from the mobile_image key.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

data class Facility(
    @SerializedName("mobile_image")
    val mobileImage: String,
    @SerializedName("value")
    val value: String
)
