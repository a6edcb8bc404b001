/*
 * Describes one top-performing listing as six strings that Gson fills from the JSON keys in the
 * annotations, so the Kotlin property names differ from the keys.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class TopPerformingListings(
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
