/*
 * Gson-mapped building details for a rental, with every value, including fee and counts, kept as
 * nullable text.
 */
package com.beltenor.starcore.models.advertiser.models.rentproperty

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
