/*
 * Facilities section of a draft edit: a completion flag and the selected facility names as
 * strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Facilities(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("facilities")
    val fac: List<String>
)
