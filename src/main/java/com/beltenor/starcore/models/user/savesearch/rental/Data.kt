/*
 * Holds one saved rental search as Gson deserializes it, with each SerializedName giving the JSON
 * key for its property. RentalSaveSearchResponse wraps a list of these. Prices, coordinates and
 * radius all stay Strings, so callers parse the numbers themselves.
 */
package com.beltenor.starcore.models.user.savesearch.rental

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so an absent JSON key can leave these non-null String properties
 * holding null. Some keys differ from their property names; for example, created_at fills mDate.
 */
data class Data(
	@SerializedName("about_yourself")
	val aboutYourself: String,

	@SerializedName("accomodations")
	val accomodations: String,

	@SerializedName("keyword")
	val keyword: String,

	@SerializedName("latitude")
	val latitude: String,

	@SerializedName("lease_term")
	val leaseTerm: String,

	@SerializedName("location_id")
	val locationId: String,

	@SerializedName("longitude")
	val longitude: String,

	@SerializedName("max_price")
	val maxPrice: String,

	@SerializedName("min_price")
	val minPrice: String,

	@SerializedName("preferences")
	val preferences: String,

	@SerializedName("property_id")
	val propertyId: String,

	@SerializedName("race")
	val race: String,

	@SerializedName("radius")
	val radius: String,

	@SerializedName("room_type")
	val roomType: String,

	@SerializedName("searchType")
	val searchType: String,

	@SerializedName("loc_prop_name")
	val displayName: String,

	@SerializedName("price_range")
	val priceRange: String,

	@SerializedName("created_at")
	val mDate: String,

	@SerializedName("nationality")
	val nationality: String,

	@SerializedName("price_range_display")
	val mPriceRange: String,

	@SerializedName("location_display")
	val mLocation: String,

	@SerializedName("date_display")
	val mDateDisplay: String,


)
