/*
 * Gson envelope of a property listing: a data list, an untyped message, a status and total_count.
 * total_count arrives as its own integer beside the list, not derived from the list's size.
 */
package com.beltenor.starcore.models.advertiser.models.propertyListing

import com.google.gson.annotations.SerializedName

data class PropertyListsResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)

// Items of photo; no screen reads their fields yet.
class Photo

/**
 * A listing status as a title and a color_code, both kept as strings.
 */
class ViewStaus(
    @SerializedName("title")
    val title: String,
    @SerializedName("color_code")
    val color_code: String
)
