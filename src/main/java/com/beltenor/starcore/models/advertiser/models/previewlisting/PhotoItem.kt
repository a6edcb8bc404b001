/*
 * Holds a photo's id and url from JSON; an absent id reads as 0 and an absent url as an empty
 * string.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

data class PhotoItem(

	@field:SerializedName("id")
	val id: Int =0,

	@field:SerializedName("url")
	val url: String ="",
)
