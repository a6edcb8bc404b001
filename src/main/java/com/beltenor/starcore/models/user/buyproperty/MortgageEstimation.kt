/*
 * Gson model of a mortgage estimate's principal and interest, both kept as unparsed nullable
 * strings.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

data class MortgageEstimation(
    @SerializedName("principal")
    val principal: String? = null,
    @SerializedName("interest")
    val interest: String? = null
)
