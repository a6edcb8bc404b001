/*
 * Holds one sales-transaction row that Gson reads from the keys psf and year.
 */
package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

data class SalesTransactionItem(

	@field:SerializedName("psf")
	val psf: String? = null,

	@field:SerializedName("year")
	val year: String? = null
)
