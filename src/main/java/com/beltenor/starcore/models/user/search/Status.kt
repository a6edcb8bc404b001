/*
 * Request status, where SerializedName maps the hyphenated time-ms key to timeMs.
 */
package com.beltenor.starcore.models.user.search

import com.google.gson.annotations.SerializedName

data class Status(

	@SerializedName("time-ms")
	val timeMs: Int? = null,

	@SerializedName("rid")
	val rid: String? = null
)
