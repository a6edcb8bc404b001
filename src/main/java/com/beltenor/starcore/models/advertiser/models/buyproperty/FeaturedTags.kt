/*
 * Holds nullable feature flags for a buy-property listing, filled by Gson; a field stays null when
 * its key is missing.
 */
package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so score reads the capitalized key Score, and it is a
 * String, unlike the Boolean flags.
 */
data class FeaturedTags(
    @SerializedName("airConditioner")
    val airConditioner: Boolean? = null,
    @SerializedName("bed")
    val bed: Boolean? = null,
    @SerializedName("Score")
    val score: String? = null,
    @SerializedName("wifi")
    val wifi: Boolean? = null,
    @SerializedName("fridge")
    val fridge: Boolean? = null,
    @SerializedName("isVerified")
    val isVerified: Boolean? = null,
    @SerializedName("carPark")
    val carPark: Boolean? = null,
    @SerializedName("washingMachine")
    val washingMachine: Boolean? = null
)
