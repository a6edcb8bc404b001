/*
 * Holds the five string fields of a draft preview's about-property block, read from JSON by Gson.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class AboutProperty (
    @SerializedName("property_type")
    val propertyType: String = "",
    @SerializedName("developer")
    val developer: String = "",
    @SerializedName("total_units")
    val totalUnits: String = "",
    @SerializedName("land_title")
    val landTitle: String = "",
    @SerializedName("property_name")
    val propertyName: String = ""
)
