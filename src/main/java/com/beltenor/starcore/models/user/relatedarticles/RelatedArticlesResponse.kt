/*
 * Gson envelope with a list of Data entries, a message of any JSON type, a status flag and
 * total_count.
 */
package com.beltenor.starcore.models.user.relatedarticles

import com.google.gson.annotations.SerializedName

data class RelatedArticlesResponse(
	@SerializedName("data")
	val data: List<Data>,
	@SerializedName("message")
	val message: Any?,
	@SerializedName("status")
	val status: Boolean,
	@SerializedName("total_count")
	val totalCount: Int
)
