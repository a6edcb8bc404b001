/*
 * One search result holding an id, highlights and fields, each left null when the reply omits it.
 */
package com.beltenor.starcore.models.user.search

import com.google.gson.annotations.SerializedName

data class HitItem(

	@SerializedName("highlights")
	val highlights: Highlights? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("fields")
	val fields: Fields? = null
)
