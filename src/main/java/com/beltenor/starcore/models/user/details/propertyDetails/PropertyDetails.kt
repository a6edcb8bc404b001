/*
 * Gson model with a property's unit count and its estimated completion, the latter kept as text.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class PropertyDetails(

    @SerializedName("no_of_units")
    val noOfUnits: Int? = null,

    @SerializedName("estimate_completion")
    val estimateCompletion: String? = null
)
