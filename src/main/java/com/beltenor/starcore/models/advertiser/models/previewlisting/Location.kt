/*
 * Gson reads a location's JSON keys into Location, and lat, lng and postal code stay strings
 * rather than numbers.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any key missing from the
 * JSON stays an empty string.
 */
data class Location(

	@field:SerializedName("area")
	val area: String ="",

	@field:SerializedName("parent")
	val parent: String ="",

	@field:SerializedName("lng")
	val lng: String ="",

	@field:SerializedName("location_state")
	val locationState: String ="",

	@field:SerializedName("postal_code")
	val postalCode: String ="",

	@field:SerializedName("lat")
	val lat: String ="",
)
