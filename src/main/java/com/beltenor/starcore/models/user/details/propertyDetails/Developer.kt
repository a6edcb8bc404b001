/*
 * Gson model holding only a developer's optional name.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class Developer(
	@SerializedName("name")
	val name: String? = null
)
