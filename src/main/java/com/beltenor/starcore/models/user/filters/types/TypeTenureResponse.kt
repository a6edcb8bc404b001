/*
 * Maps the filter options reply. data holds a list of tenure strings and a Types object that
 * splits property types into residential and commercial groups. Each group is a list of parents,
 * and each parent carries child names, making a two-level tree. Every property and list item may
 * be null, with null defaults.
 */
package com.beltenor.starcore.models.user.filters.types

import com.google.gson.annotations.SerializedName

data class TypeTenureResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("status")
    val status: Boolean? = null
)

data class Data(
    @SerializedName("tenures")
    val tenures: List<TenuresItem?>? = null,
    @SerializedName("types")
    val types: Types? = null
)

data class TenuresItem(
    @SerializedName("tenure")
    val tenure: String? = null
)

data class Types(
    @SerializedName("residential")
    val residential: List<ResidentialItem?>? = null,
    @SerializedName("commercial")
    val commercial: List<CommercialItem?>? = null
)

/**
 * ResidentialItem and CommercialItem share the parent and child shape but remain separate types,
 * so a list of one can't be passed where the other is expected.
 */
data class ResidentialItem(
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("child")
    val child: List<ChildItem?>? = null
)

data class CommercialItem(
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("child")
    val child: List<ChildItem?>? = null
)

data class ChildItem(
    @SerializedName("name")
    val name: String? = null
)
