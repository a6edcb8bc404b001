package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * Mortgage estimation data class
 * Contains principal and interest
 */
data class MortgageEstimation(
    /**
     * Principal
     */
    @SerializedName("principal")
    val principal: String? = null,

    /**
     * Interest
     */
    @SerializedName("interest")
    val interest: String? = null
)
