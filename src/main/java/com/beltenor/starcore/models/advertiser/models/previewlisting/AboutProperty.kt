/*
 * Describes a listed property; Gson maps snake_case JSON keys onto these camelCase fields, and
 * every field, including the unit count, is text defaulting to empty.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName

data class AboutProperty(
    @SerializedName("property_type")
    val propertyType: String = "",

    @SerializedName("developer")
    val developer: String = "",

    @SerializedName("total_units")
    val totalUnits: String = "",

    @SerializedName("land_title")
    val landTitle: String = "",

    @SerializedName("property_name")
    val propertyName: String = "",
)
