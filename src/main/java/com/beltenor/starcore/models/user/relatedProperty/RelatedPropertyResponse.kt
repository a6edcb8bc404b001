/*
 * Gson maps a reply whose data, message and status keys may each be absent or null.
 */
package com.beltenor.starcore.models.user.relatedProperty

import com.google.gson.annotations.SerializedName

data class RelatedPropertyResponse(
	@SerializedName("data")
	val data: List<DataItem?>? = null,
	@SerializedName("message")
	val message: Any? = null,
	@SerializedName("status")
	val status: Boolean? = null
)
