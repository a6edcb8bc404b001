/*
 * Gson model of the tags shown on a property listing, mostly optional yes/no flags.
 */
package com.beltenor.starcore.models.user.rentproperty

import com.google.gson.annotations.SerializedName

/**
 * exclusiveListing is read as a string, unlike the boolean flags, and the "Washing Machine" key
 * contains a space, which SerializedName maps onto washingMachine.
 */
data class FeaturedTags(
    @SerializedName("bed") val bed: Boolean? = null,
    @SerializedName("securityCameras") val securityCameras: Boolean? = null,
    @SerializedName("isVerified") val isVerified: Boolean? = null,
    @SerializedName("exclusiveListing") val exclusiveListing: String? = null,
    @SerializedName("carpark") val carpark: Boolean? = null,
    @SerializedName("gym") val gym: Boolean? = null,
    @SerializedName("swimmingPool") val swimmingPool: Boolean? = null,
    @SerializedName("clubHouse") val clubHouse: Boolean? = null,
    @SerializedName("Washing Machine") val washingMachine: Boolean? = null
)
