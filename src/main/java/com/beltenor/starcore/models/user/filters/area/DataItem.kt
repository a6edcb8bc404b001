/*
 * Gson maps one area entry's name and id, both nullable.
 */
package com.beltenor.starcore.models.user.filters.area

import com.google.gson.annotations.SerializedName

data class DataItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null
)
