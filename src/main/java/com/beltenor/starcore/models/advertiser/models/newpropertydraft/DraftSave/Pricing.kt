/*
 * Pricing section of a draft: a completion flag and the price as a whole number.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("pricing")
    val price : Int

)
