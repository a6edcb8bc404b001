/*
 * Holds one property listing's detail record as read from JSON by Gson, with each @SerializedName
 * key matching its Kotlin property name. Nested objects come from the shared propertydetails and
 * common types and from MortgageEstimation, Features, FeaturedTags, Facilities and
 * SalesTransactionItem in this package. Every field is nullable and defaults to null, so callers
 * must null-check each one, and every list may also contain null elements.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.user.common.NewsNContentItem
import com.beltenor.starcore.models.user.common.propertydetails.Agent
import com.beltenor.starcore.models.user.common.propertydetails.Location
import com.beltenor.starcore.models.user.common.propertydetails.NearbyItem
import com.beltenor.starcore.models.user.common.propertydetails.RelatedPropertiesItem

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM that Gson can use, and keys absent from the JSON leave their fields null. Price, yield,
 * size, unit count and dates stay as raw strings, while bedrooms and bathrooms are the only fields
 * parsed as Int.
 */
data class Result(
	@SerializedName("agent")
	val agent: Agent? = null,
	@SerializedName("relatedProperties")
	val relatedProperties: List<RelatedPropertiesItem?>? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("nearby")
	val nearby: List<NearbyItem?>? = null,
	@SerializedName("mortgageEstimation")
	val mortgageEstimation: MortgageEstimation? = null,
	@SerializedName("features")
	val features: Features? = null,
	@SerializedName("price")
	val price: String? = null,
	@SerializedName("pricePerSqft")
	val pricePerSqft: String? = null,
	@SerializedName("yield")
	val yield: String? = null,
	@SerializedName("propertyType")
	val propertyType: String? = null,
	@SerializedName("featuredContent")
	val featuredContent: List<NewsNContentItem?>? = null,
	@SerializedName("tenure")
	val tenure: String? = null,
	@SerializedName("images")
	val images: List<String?>? = null,
	@SerializedName("bathrooms")
	val bathrooms: Int? = null,
	@SerializedName("featuredTags")
	val featuredTags: FeaturedTags? = null,
	@SerializedName("tags")
	val tags: List<String?>? = null,
	@SerializedName("bedrooms")
	val bedrooms: Int? = null,
	@SerializedName("highlights")
	val highlights: List<String?>? = null,
	@SerializedName("numberOfUnits")
	val numberOfUnits: String? = null,
	@SerializedName("size")
	val size: String? = null,
	@SerializedName("featuredImage")
	val featuredImage: String? = null,
	@SerializedName("salesTransaction")
	val salesTransaction: List<SalesTransactionItem?>? = null,
	@SerializedName("location")
	val location: Location? = null,
	@SerializedName("completionDate")
	val completionDate: String? = null,
	@SerializedName("developer")
	val developer: String? = null,
	@SerializedName("facilities")
	val facilities: Facilities? = null
)
