/*
 * Maps one top performing listing from JSON, with name, agent, developer, location, pricing and
 * photo as strings that default to empty.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName

data class TopPerformingListingsItem(
    @SerializedName("agent")
    val agent: String = "",
    @SerializedName("photo")
    val photo: String = "",
    @SerializedName("location")
    val location: String = "",
    @SerializedName("developer")
    val developer: String = "",
    @SerializedName("pricing")
    val pricing: String = "",
    @SerializedName("property_name")
    val propertyName: String = ""
)
