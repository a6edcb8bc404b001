/*
 * Holds one nearby amenity parsed by Gson; only distance is numeric, and lat and lng stay strings.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters yield a no-arg constructor, so absent keys keep these defaults.
 */
data class NearbyAmenitiesItem(

	@field:SerializedName("area")
	val area: String ="",

	@field:SerializedName("lng")
	val lng: String ="",

	@field:SerializedName("distance")
	val distance: Double =0.0,

	@field:SerializedName("name")
	val name: String ="",

	@field:SerializedName("location_state")
	val locationState: String ="",

	@field:SerializedName("type")
	val type: String ="",

	@field:SerializedName("lat")
	val lat: String ="",
)
