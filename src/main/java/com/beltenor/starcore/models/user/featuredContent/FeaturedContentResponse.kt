/*
 * Gson maps featured content items, a status flag and a message that may be any JSON type.
 */
package com.beltenor.starcore.models.user.featuredContent

import com.google.gson.annotations.SerializedName

data class FeaturedContentResponse(

	@SerializedName("data")
	val data: List<DataItem>? = null,

	@SerializedName("message")
	val message: Any? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
