/*
 * Holds one saved property search as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName, and as a data class it gets value equality and copy.
 */
package com.beltenor.starcore.models.user.mysearchs

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names: location_term fills locationName and search_term fills
 * propertyName. Prices, built-up sizes, coordinates and radius are kept as strings, so callers
 * must parse them. Only carpark is declared nullable, as Any?, so it takes any JSON value.
 */
data class SearchTerms(
    @SerializedName("bathroom")
    val bathroom: String,
    @SerializedName("bedroom")
    val bedroom: String,
    @SerializedName("carpark")
    val carpark: Any?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("keywords")
    val keywords: String,
    @SerializedName("location_term")
    val locationName: String,
    @SerializedName("max_builtup")
    val maxBuiltup: String,
    @SerializedName("max_price")
    val maxPrice: String,
    @SerializedName("min_builtup")
    val minBuiltup: String,
    @SerializedName("min_price")
    val minPrice: String,
    @SerializedName("search_term")
    val propertyName: String,
    @SerializedName("property_type")
    val propertyType: String,
    @SerializedName("tenure")
    val tenure: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("price_range")
    val priceRange: String,
    @SerializedName("property_id")
    val propertyId: Int,

    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("radius")
    val radius: String

)
