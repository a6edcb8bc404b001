/*
 * Envelope for a preview-listing reply whose payload reuses the Data type nested in DraftPreview.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.Data

/**
 * data has no default, so Gson bypasses the constructor and a missing message or status reads as
 * null, not the defaults.
 */
data class PreviewListingResponse(

	@field:SerializedName("data")
	val data: Data?,

	@field:SerializedName("message")
	val message: String? = "",

	@field:SerializedName("status")
	val status: Boolean? = false,
)
