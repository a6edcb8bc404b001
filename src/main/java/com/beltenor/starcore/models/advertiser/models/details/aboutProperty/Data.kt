/*
 * Payload inside AboutPropertyResponse that groups Features, a list of FacilitiesItem and an
 * AboutProperty summary; each stays null when its key is missing.
 */
package com.beltenor.starcore.models.advertiser.models.details.aboutProperty

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("features")
    val features: Features? = null,
    @SerializedName("facilities")
    val facilities: List<FacilitiesItem>? = null,
    @SerializedName("about_property")
    val about_property: AboutProperty? = null,
)
