/*
 * Gson-mapped section that pairs the list of facility strings with a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Facilities(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("facilities")
    val facilities: List<String>
)
