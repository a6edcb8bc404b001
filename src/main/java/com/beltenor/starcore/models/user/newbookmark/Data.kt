/*
 * Maps one bookmarked property: id, property_name, price_from as a string, thumbnail_url, bedroom
 * and bathroom counts as Ints, and location text. Every field is declared non-null.
 */
package com.beltenor.starcore.models.user.newbookmark

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("property_name")
    val propertyName: String,
    @SerializedName("price_from")
    val priceFrom: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("no_of_bedrooms_from")
    val noOfBedroomsFrom: Int,
    @SerializedName("no_of_bathrooms_from")
    val noOfBathroomsFrom: Int,
    @SerializedName("location")
    val location: String
)
