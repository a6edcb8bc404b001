/*
 * Gson-decoded draft section naming the selected property by id and name, with a completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("property_name")
    val propertyName: String
)
