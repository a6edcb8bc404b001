/*
 * Gson maps an enquiry reply's message and status flag, both null when absent.
 */
package com.beltenor.starcore.models.user.enquireNow

import com.google.gson.annotations.SerializedName

data class EnquireNowResponse(

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
