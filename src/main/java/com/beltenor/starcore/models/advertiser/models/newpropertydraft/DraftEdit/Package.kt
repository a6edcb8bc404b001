/*
 * Holds one draft section for Gson: a completion flag plus the package, kept as text.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class Package (
    @SerializedName("complete" ) val complete : Boolean,
    @SerializedName("package"  ) val pack     : String
)
