/*
 * Gson model for one facility entry: a mobile image reference and its text value.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

data class FacilitiesItem(
    @SerializedName("mobile_image")
    val mobileImage: String? = null,

    @SerializedName("value")
    val value: String? = null
)
