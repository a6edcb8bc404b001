/*
 * Holds one decoded JSON record as a Kotlin data class. Gson fills it by matching each JSON key to
 * the field named in `@field:SerializedName`, so snake_case keys map to camelCase properties, and
 * the JSON key stays fixed if a property is renamed. Every property is nullable and defaults to
 * null, so a key missing from the payload or sent as JSON null ends up null. Callers must handle
 * null on every read. The generated equals, hashCode and copy cover all of the constructor's
 * properties.
 */
package com.beltenor.starcore.models.user.relatedProperty

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also gives this class a no-argument
 * constructor on the JVM, which Gson can call before it writes the fields it finds. Gson sets
 * these `val` fields by reflection, so they are read-only only to Kotlin code. A property typed
 * `Any?` gets whatever Gson's generic adapter builds: a String, a Double for any number, a
 * Boolean, a List or a Map. Readers must check the runtime type before casting it. `String?`
 * properties also accept JSON numbers as text, while `Int?` properties reject fractional values
 * such as 1.5 with a parse error. `jsonMemberPackage` takes the "package" key, because `package`
 * is a Kotlin keyword and cannot be a plain property name.
 */
data class DataItem(

	@field:SerializedName("featured")
	val featured: Int? = null,

	@field:SerializedName("keywords")
	val keywords: String? = null,

	@field:SerializedName("agent_id")
	val agentId: Any? = null,

	@field:SerializedName("uploaded_photo")
	val uploadedPhoto: String? = null,

	@field:SerializedName("rating")
	val rating: Int? = null,

	@field:SerializedName("highest_price")
	val highestPrice: String? = null,

	@field:SerializedName("agent_ad")
	val agentAd: Int? = null,

	@field:SerializedName("location_id")
	val locationId: Int? = null,

	@field:SerializedName("list_plan_id")
	val listPlanId: Int? = null,

	@field:SerializedName("no_of_bedrooms_to")
	val noOfBedroomsTo: Int? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("contact")
	val contact: String? = null,

	@field:SerializedName("specialist_id")
	val specialistId: Any? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("expiry")
	val expiry: String? = null,

	@field:SerializedName("api")
	val api: Int? = null,

	@field:SerializedName("awards_enabled")
	val awardsEnabled: String? = null,

	@field:SerializedName("developer_id")
	val developerId: Any? = null,

	@field:SerializedName("tenure")
	val tenure: String? = null,

	@field:SerializedName("lat")
	val lat: String? = null,

	@field:SerializedName("maintenance_fee_psf")
	val maintenanceFeePsf: String? = null,

	@field:SerializedName("facebook_url")
	val facebookUrl: Any? = null,

	@field:SerializedName("price_from")
	val priceFrom: String? = null,

	@field:SerializedName("package")
	val jsonMemberPackage: String? = null,

	@field:SerializedName("lng")
	val lng: String? = null,

	@field:SerializedName("highest_rental")
	val highestRental: String? = null,

	@field:SerializedName("cover_id")
	val coverId: Int? = null,

	@field:SerializedName("no_of_towers")
	val noOfTowers: Int? = null,

	@field:SerializedName("property_id")
	val propertyId: Int? = null,

	@field:SerializedName("size")
	val size: Int? = null,

	@field:SerializedName("created_on")
	val createdOn: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("domain")
	val domain: Int? = null,

	@field:SerializedName("carpark")
	val carpark: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("developer_location_id")
	val developerLocationId: Any? = null,

	@field:SerializedName("youtube_url")
	val youtubeUrl: Any? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("furnishing")
	val furnishing: String? = null,

	@field:SerializedName("psf")
	val psf: Int? = null,

	@field:SerializedName("lowest_rental")
	val lowestRental: String? = null,

	@field:SerializedName("estimate_completion")
	val estimateCompletion: Any? = null,

	@field:SerializedName("lowest_price")
	val lowestPrice: String? = null,

	@field:SerializedName("no_of_bathrooms_from")
	val noOfBathroomsFrom: Int? = null,

	@field:SerializedName("link")
	val link: Any? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("location_state")
	val locationState: String? = null,

	@field:SerializedName("thumbnail_url")
	val thumbnailUrl: String? = null,

	@field:SerializedName("wiki_id")
	val wikiId: Int? = null,

	@field:SerializedName("auction")
	val auction: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("land_area_from")
	val landAreaFrom: Int? = null,

	@field:SerializedName("reported")
	val reported: Int? = null,

	@field:SerializedName("banner_url")
	val bannerUrl: Any? = null,

	@field:SerializedName("taggable_id")
	val taggableId: Int? = null,

	@field:SerializedName("listing")
	val listing: String? = null,

	@field:SerializedName("bath")
	val bath: String? = null,

	@field:SerializedName("classified_ad_count")
	val classifiedAdCount: String? = null,

	@field:SerializedName("taggable_type")
	val taggableType: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("built_up_to")
	val builtUpTo: Int? = null,

	@field:SerializedName("most_wanted")
	val mostWanted: Int? = null,

	@field:SerializedName("stat")
	val stat: Int? = null,

	@field:SerializedName("no_of_units")
	val noOfUnits: Int? = null,

	@field:SerializedName("wiki_ch_id")
	val wikiChId: Int? = null,

	@field:SerializedName("base_bid")
	val baseBid: Int? = null,

	@field:SerializedName("no_of_bedrooms_from")
	val noOfBedroomsFrom: Int? = null,

	@field:SerializedName("price_to")
	val priceTo: String? = null,

	@field:SerializedName("verified")
	val verified: Int? = null,

	@field:SerializedName("zoom")
	val zoom: Int? = null,

	@field:SerializedName("land_area_to")
	val landAreaTo: Int? = null,

	@field:SerializedName("no_of_bathrooms_to")
	val noOfBathroomsTo: Int? = null,

	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("photo_count")
	val photoCount: String? = null,

	@field:SerializedName("website_url")
	val websiteUrl: Any? = null,

	@field:SerializedName("la")
	val la: Int? = null,

	@field:SerializedName("ranking")
	val ranking: Int? = null,

	@field:SerializedName("launch_date")
	val launchDate: Any? = null,

	@field:SerializedName("built_up_from")
	val builtUpFrom: Int? = null,

	@field:SerializedName("lease")
	val lease: Int? = null,

	@field:SerializedName("specialist_expiry")
	val specialistExpiry: Any? = null,

	@field:SerializedName("category")
	val category: String? = null
)
