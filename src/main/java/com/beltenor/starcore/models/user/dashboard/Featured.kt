/*
 * Gson model of one featured item: price and the other text fields stay strings, id may be null,
 * and trusted arrives as an integer.
 */
package com.beltenor.starcore.models.user.dashboard

import com.google.gson.annotations.SerializedName

data class Featured(
    @SerializedName("category")
    val category: String,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("listing_type")
    val listing_type: String,
    @SerializedName("trusted")
    val trusted:Int
)
