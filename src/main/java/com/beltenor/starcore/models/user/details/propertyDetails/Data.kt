/*
 * Holds one property listing's details as Gson parses them from JSON, with nested objects for the
 * property, agent, location, developer, sale transactions, images and facilities. Each JSON key is
 * bound to its Kotlin property through @SerializedName, so the Kotlin names can differ from the
 * camel-case or snake-case keys.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; keys
 * missing from the JSON then keep these defaults, while an explicit JSON null still sets null. The
 * Any? fields hold whatever Gson builds for an untyped value. The "package" key maps to
 * jsonMemberPackage because package is a Kotlin keyword.
 */
data class Data(
	@SerializedName("furnishing")
	val furnishing: String? = null,
	@SerializedName("agent_id")
	val agentId: Any? = null,
	@SerializedName("keywords")
	val keywords: List<Any?>? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("auction")
	val auction: Int? = null,
	@SerializedName("property")
	val property: Property? = null,
	@SerializedName("expiry")
	val expiry: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("agent_details")
	val agentDetails: AgentDetails? = null,
	@SerializedName("listing")
	val listing: String? = null,
	@SerializedName("taggable_id")
	val taggableId: Int? = null,
	@SerializedName("bath")
	val bath: String? = null,
	@SerializedName("price_psf")
	val pricePsf: String? = null,
	@SerializedName("tenure")
	val tenure: String? = null,
	@SerializedName("taggable_type")
	val taggableType: String? = null,
	@SerializedName("image")
	val image: List<ImageItem>? = null,
	@SerializedName("property_details")
	val propertyDetails: PropertyDetails? = null,
	@SerializedName("package")
	val jsonMemberPackage: String? = null,
	@SerializedName("bookmarked")
	val bookmarked: Int? = null,
	@SerializedName("create_on")
	val createOn: String? = null,
	@SerializedName("cover_id")
	val coverId: Int? = null,
	@SerializedName("env")
	val env: String? = null,
	@SerializedName("layout")
	val layout: String? = null,
	@SerializedName("sale_transactions")
	val saleTransactions: SaleTransactions? = null,
	@SerializedName("size")
	val size: Int? = null,
	@SerializedName("user_id")
	val userId: Int? = null,
	@SerializedName("carpark")
	val carpark: Int? = null,
	@SerializedName("domain")
	val domain: Int? = null,
	@SerializedName("name")
	val name: Any? = null,
	@SerializedName("location")
	val location: Location? = null,
	@SerializedName("developer")
	val developer: Developer? = null,
	@SerializedName("category")
	val category: String? = null,
	@SerializedName("facilities")
	val facilities: List<FacilitiesItem>? = null,
	@SerializedName("price_total")
	val priceTotal: String? = null,
	@SerializedName("share_content")
	val share_content: String?=""
)
