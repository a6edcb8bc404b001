/*
 * Gson maps a JSON block of for-sale and for-rent item lists plus a range string; any absent key
 * leaves its field null.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class SaleTransactions(

	@SerializedName("range")
	val range: String? = null,

	@SerializedName("for_sale")
	val forSale: List<ForSaleItem>? = null,

	@SerializedName("for_rent")
	val forRent: List<ForRentItem>? = null
)
