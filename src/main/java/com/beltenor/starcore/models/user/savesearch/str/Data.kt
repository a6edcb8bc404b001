package com.beltenor.starcore.models.user.savesearch.str

import com.google.gson.annotations.SerializedName

/**
 * A saved short-stay search. Keys follow the rental sibling (savesearch.rental.Data).
 */
data class Data(
    @SerializedName("accomodations")
    val accomodations: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("pax")
    val pax: String,
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("loc_prop_name")
    val displayName: String,
    @SerializedName("location_id")
    val locationId: String,
    @SerializedName("property_id")
    val propertyId: String,
    @SerializedName("price_range")
    val priceRange: String,
    @SerializedName("created_at")
    val mDate: String,
    @SerializedName("check_in")
    val mCheckIn: String,
    @SerializedName("check_out")
    val mCheckOut: String,
    @SerializedName("radius")
    val radius: String,
    @SerializedName("min_price")
    val minPrice: String,
    @SerializedName("max_price")
    val maxPrice: String,
    @SerializedName("preferences")
    val preferences: String,
    @SerializedName("date_display")
    val mDateDisplay: String,
    @SerializedName("price_range_display")
    val mPriceRange: String,
    @SerializedName("location_display")
    val mLocation: String
)
