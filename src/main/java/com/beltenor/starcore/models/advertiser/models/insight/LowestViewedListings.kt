/*
 * Holds the same six JSON listing fields as CompareListingsWithWinners, read by Gson, but is not
 * Parcelable.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class LowestViewedListings(
    @SerializedName("property_name")
    val propName: String,
    @SerializedName("pricing")
    val price: String,
    @SerializedName("photo")
    val pic: String,
    @SerializedName("location")
    val local: String,
    @SerializedName("agent")
    val user: String,
    @SerializedName("developer")
    val dev: String
)
