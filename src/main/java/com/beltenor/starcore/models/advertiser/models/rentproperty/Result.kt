/*
 * Holds one rental property's details as Gson decodes them from JSON. It combines shared detail
 * types (agent, location, nearby and related items) with this package's features, featured tags
 * and facilities, and callers read the fields directly.
 */
package com.beltenor.starcore.models.advertiser.models.rentproperty

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.common.propertydetails.Agent
import com.beltenor.starcore.models.advertiser.models.common.propertydetails.Location
import com.beltenor.starcore.models.advertiser.models.common.propertydetails.NearbyItem
import com.beltenor.starcore.models.advertiser.models.common.propertydetails.RelatedPropertiesItem

data class Result(

    @field:SerializedName("furnishing")
    val furnishing: String? = null,

    @field:SerializedName("agent")
    val agent: Agent? = null,

    @field:SerializedName("relatedProperties")
    val relatedProperties: List<RelatedPropertiesItem?>? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("availableDate")
    val availableDate: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("nearby")
    val nearby: List<NearbyItem?>? = null,

    @field:SerializedName("features")
    val features: Features? = null,

    @field:SerializedName("price")
    val price: String? = null,

    @field:SerializedName("pricePerSqft")
    val pricePerSqft: String? = null,

    @field:SerializedName("yield")
    val yield: String? = null,

    @field:SerializedName("propertyType")
    val propertyType: String? = null,

    @field:SerializedName("tenure")
    val tenure: String? = null,

    @field:SerializedName("images")
    val images: List<String?>? = null,

    @field:SerializedName("bathrooms")
    val bathrooms: Int? = null,

    @field:SerializedName("featuredTags")
    val featuredTags: FeaturedTags? = null,

    @field:SerializedName("tags")
    val tags: List<String?>? = null,

    @field:SerializedName("bedrooms")
    val bedrooms: Int? = null,

    @field:SerializedName("highlights")
    val highlights: List<String?>? = null,

    @field:SerializedName("size")
    val size: String? = null,

    @field:SerializedName("featuredImage")
    val featuredImage: String? = null,

    @field:SerializedName("location")
    val location: Location? = null,

    @field:SerializedName("developer")
    val developer: String? = null,

    @field:SerializedName("facilities")
    val facilities: Facilities? = null,

    @field:SerializedName("numberOfTenants")
    val numberOfTenants: String? = null
)
