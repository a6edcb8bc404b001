/*
 * Pairs a facility's mobile image string with its value; both are optional and default to null.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

data class FacilitiesItem(

	@SerializedName("mobile_image")
	val mobileImage: String? = null,

	@SerializedName("value")
	val value: String? = null

)
