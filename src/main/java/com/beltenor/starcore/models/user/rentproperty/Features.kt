/*
 * Gson model of a property's building details, each kept as an optional raw string rather than a
 * parsed number.
 */
package com.beltenor.starcore.models.user.rentproperty

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("maintenancefee") val maintenancefee: String? = null,
    @SerializedName("noOfBlocks") val noOfBlocks: String? = null,
    @SerializedName("landtitle") val landtitle: String? = null,
    @SerializedName("noOfStorey") val noOfStorey: String? = null
)
