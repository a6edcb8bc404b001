/*
 * One entry of Result's salesTransaction list, holding year and psf as nullable strings.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

data class SalesTransactionItem(
	@SerializedName("psf")
	val psf: String? = null,
	@SerializedName("year")
	val year: String? = null
)
