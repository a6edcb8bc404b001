/*
 * Top-level envelope for the about-property call, wrapping a Data payload; message is typed Any,
 * so any JSON value fits.
 */
package com.beltenor.starcore.models.advertiser.models.details.aboutProperty

import com.google.gson.annotations.SerializedName

data class AboutPropertyResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: Any? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
