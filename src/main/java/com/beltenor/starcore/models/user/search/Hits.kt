/*
 * Gson fills this from the hits object; a missing hit list, found or start stays null.
 */
package com.beltenor.starcore.models.user.search

import com.google.gson.annotations.SerializedName

data class Hits(

	@SerializedName("hit")
	val hit: List<HitItem>? = null,

	@SerializedName("found")
	val found: Int? = null,

	@SerializedName("start")
	val start: Int? = null
)
