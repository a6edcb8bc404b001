/*
 * The top-level search reply that Gson fills; missing hits or status stay null.
 */
package com.beltenor.starcore.models.user.search

import com.google.gson.annotations.SerializedName

data class AWSSearchResponse(

	@SerializedName("hits")
	val hits: Hits? = null,

	@SerializedName("status")
	val status: Status? = null
)
