/*
 * Gson model of a property listing's amenity flags plus a score; any key missing from the JSON
 * leaves its field null.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * The score key is capitalised in the JSON, unlike the other keys, and is read as a String rather
 * than a Boolean.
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
