/*
 * Holds a top-performing ad summary of price range, location and type, all parsed as plain
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

data class TopPerformanceAds(

	@field:SerializedName("price_range")
	val priceRange: String ="",

	@field:SerializedName("location")
	val location: String ="",

	@field:SerializedName("type")
	val type: String ="",
)
