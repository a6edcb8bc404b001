/*
 * Facilities section of a draft: a completion flag and the list of chosen facility strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Facilities(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("facilities")
    val fac : List<String>

)
