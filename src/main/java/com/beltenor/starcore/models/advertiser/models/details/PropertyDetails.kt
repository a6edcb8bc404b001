/*
 * Holds property details parsed by Gson, where two JSON keys contain spaces; unit and tenure
 * counts read 0 when their keys are absent.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

data class PropertyDetails(
    @SerializedName("no_of_units")
    val noOfUnits: Int = 0,
    @SerializedName("estimate_completion")
    val estimateCompletion: String? = null,
    @SerializedName("data availability")
    val dataAvailability: String? = null,
    @SerializedName("no of tenure")
    val noOfTenure: Int = 0,
)
