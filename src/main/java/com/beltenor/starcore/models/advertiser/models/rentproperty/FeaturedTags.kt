/*
 * Gson-mapped highlight tags for a rental listing: mostly nullable Boolean flags, with
 * exclusiveListing held as a String.
 */
package com.beltenor.starcore.models.advertiser.models.rentproperty

import com.google.gson.annotations.SerializedName

/**
 * The key "Washing Machine" contains a space, so only the SerializedName annotation can bind it to
 * washingMachine.
 */
data class FeaturedTags(
    @SerializedName("bed")
    val bed: Boolean? = null,
    @SerializedName("securityCameras")
    val securityCameras: Boolean? = null,
    @SerializedName("isVerified")
    val isVerified: Boolean? = null,
    @SerializedName("exclusiveListing")
    val exclusiveListing: String? = null,
    @SerializedName("carpark")
    val carpark: Boolean? = null,
    @SerializedName("gym")
    val gym: Boolean? = null,
    @SerializedName("swimmingPool")
    val swimmingPool: Boolean? = null,
    @SerializedName("clubHouse")
    val clubHouse: Boolean? = null,
    @SerializedName("Washing Machine")
    val washingMachine: Boolean? = null
)
