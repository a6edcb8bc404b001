/*
 * Package section of a draft: a completion flag and the chosen package as a string.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("package")
    val pack : String

)
