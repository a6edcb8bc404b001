/*
 * Holds one top-performing listing from JSON, with pricing kept as a string like every other
 * field, so nothing here parses numbers.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-arg constructor, so missing keys stay empty strings.
 */
data class TopPerformingListingsItem(

	@field:SerializedName("agent")
	val agent: String ="",

	@field:SerializedName("photo")
	val photo: String ="",

	@field:SerializedName("location")
	val location: String ="",

	@field:SerializedName("developer")
	val developer: String ="",

	@field:SerializedName("pricing")
	val pricing: String ="",

	@field:SerializedName("property_name")
	val propertyName: String ="",
)
