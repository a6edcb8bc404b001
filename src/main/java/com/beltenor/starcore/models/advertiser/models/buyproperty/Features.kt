package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * Features data class
 * Contains additional property features
 */
data class Features(
    /**
     * Maintenance fee for the property
     */
    @SerializedName("maintenancefee")
    val maintenancefee: String? = null,

    /**
     * Number of blocks
     */
    @SerializedName("noOfBlocks")
    val noOfBlocks: String? = null,

    /**
     * Land title
     */
    @SerializedName("landtitle")
    val landtitle: String? = null,

    /**
     * Number of storeys
     */
    @SerializedName("noOfStorey")
    val noOfStorey: String? = null
)
