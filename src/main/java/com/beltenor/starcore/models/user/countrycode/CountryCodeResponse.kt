/*
 * Maps a reply whose non-null data is a list of label and value string pairs. Only message may be
 * null.
 */
package com.beltenor.starcore.models.user.countrycode

import com.google.gson.annotations.SerializedName

data class CountryCodeResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String
)
