/*
 * Holds one titled extra charge from JSON, with its value kept as text.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking

import com.google.gson.annotations.SerializedName

data class AdditionalSubCharge(
	@SerializedName("title")
	val title: String,
	@SerializedName("value")
	val value: String
)
