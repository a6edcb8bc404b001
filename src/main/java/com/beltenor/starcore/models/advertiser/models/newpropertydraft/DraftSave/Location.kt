/*
 * Location section of a draft: a completion flag and the property name string.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("property_name")
    val propName : String

)
