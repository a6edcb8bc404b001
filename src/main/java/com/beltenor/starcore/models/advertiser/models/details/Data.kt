/*
 * Holds one advertiser listing's details as parsed by Gson, with each JSON key bound by
 * @SerializedName to a nullable property. Nested objects decode into AgentDetails, Property,
 * PropertyDetails, Location and a list of ImageItem, so a reader walks these fields and must
 * null-check each level.
 */
package com.beltenor.starcore.models.advertiser.models.details

import com.google.gson.annotations.SerializedName

/**
 * The agent details and property details keys contain a space, and the package key binds to
 * jsonMemberPackage because package is a Kotlin keyword. Every parameter defaults to null, so
 * Kotlin also emits a no-argument constructor. name and developer are Any?, so Gson fills them
 * with whatever JSON type arrives, such as a string, map or list, and numbers come back as Double.
 */
data class Data(
    @SerializedName("furnishing")
    val furnishing: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("auction")
    val auction: Int? = null,
    @SerializedName("agent details")
    val agentDetails: AgentDetails? = null,
    @SerializedName("property")
    val property: Property? = null,
    @SerializedName("expiry")
    val expiry: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("listing")
    val listing: String? = null,
    @SerializedName("taggable_id")
    val taggableId: Int? = null,
    @SerializedName("bath")
    val bath: String? = null,
    @SerializedName("tenure")
    val tenure: String? = null,
    @SerializedName("taggable_type")
    val taggableType: String? = null,
    @SerializedName("image")
    val image: List<ImageItem?>? = null,
    @SerializedName("package")
    val jsonMemberPackage: String? = null,
    @SerializedName("create_on")
    val createOn: String? = null,
    @SerializedName("cover_id")
    val coverId: Int? = null,
    @SerializedName("env")
    val env: String? = null,
    @SerializedName("layout")
    val layout: String? = null,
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
    @SerializedName("property details")
    val propertyDetails: PropertyDetails? = null,
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("developer")
    val developer: Any? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("price_total")
    val priceTotal: String? = null,
    @SerializedName("price_psf")
    val pricePsf: String? = null
)
