/*
 * Gson maps an area list reply and its success flag, null when absent.
 */
package com.beltenor.starcore.models.user.filters.area

import com.google.gson.annotations.SerializedName

data class AreaResponse(

	@SerializedName("data")
	val data: List<DataItem>? = null,

	@SerializedName("success")
	val success: Boolean? = null
)
