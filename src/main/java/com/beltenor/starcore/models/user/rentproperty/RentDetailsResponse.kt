/*
 * Gson envelope for a rent-details reply: a nullable Result payload with message and status
 * strings.
 */
package com.beltenor.starcore.models.user.rentproperty

import com.google.gson.annotations.SerializedName

data class RentDetailsResponse(
	@field:SerializedName("result")
	val result: Result? = null,
	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("status")
	val status: String? = null
)
