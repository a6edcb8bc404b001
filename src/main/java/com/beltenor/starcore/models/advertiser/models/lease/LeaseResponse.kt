/*
 * Gson maps a status flag and a list of Data entries.
 */
package com.beltenor.starcore.models.advertiser.models.lease

import com.google.gson.annotations.SerializedName

data class LeaseResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("status")
    val status: Boolean
)
