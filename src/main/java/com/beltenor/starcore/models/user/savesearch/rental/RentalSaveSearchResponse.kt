/*
 * Wraps the list of saved rental searches with a status flag, an untyped message and the
 * total_count value.
 */
package com.beltenor.starcore.models.user.savesearch.rental

import com.google.gson.annotations.SerializedName

data class RentalSaveSearchResponse(
	@SerializedName("data")
	val data: List<Data>,

	@SerializedName("message")
	val message: Any?,

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("total_count")
	val totalCount: Int,


)
