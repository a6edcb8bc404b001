/*
 * Pairs a facility's mobile image with its value, as read from JSON.
 */
package com.beltenor.starcore.models.user.newpropertydetails

import com.google.gson.annotations.SerializedName

data class Facility(
    @SerializedName("mobile_image")
    val mobileImage: String,
    @SerializedName("value")
    val value: String
)
