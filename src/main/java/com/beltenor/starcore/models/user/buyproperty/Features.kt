/*
 * Gson model of building details; every value is a nullable String, so counts such as storeys
 * arrive unparsed.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("maintenancefee")
    val maintenancefee: String? = null,

    @SerializedName("noOfBlocks")
    val noOfBlocks: String? = null,

    @SerializedName("landtitle")
    val landtitle: String? = null,

    @SerializedName("noOfStorey")
    val noOfStorey: String? = null
)
