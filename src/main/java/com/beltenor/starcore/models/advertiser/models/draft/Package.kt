/*
 * Gson-decoded draft section holding the JSON "package" value in packageX, plus a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("package")
    val packageX: String
)
