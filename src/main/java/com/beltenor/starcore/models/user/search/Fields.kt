/*
 * Holds the fields of one search result as Gson reads them from JSON. Each property is bound to
 * its snake_case key by @SerializedName, so the Kotlin name can differ from the key:
 * "agent_avatar" fills agentImage, "agency_name" fills agentCompany, and "long" fills
 * jsonMemberLong. Every property is nullable and defaults to null, so a missing key or a JSON null
 * leaves it null. Values that look numeric, such as lat, price_total, bath and _score, are typed
 * as String, so callers must parse them and handle text that does not parse.
 */
package com.beltenor.starcore.models.user.search

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals and hashCode compare every property, so two results with the same id
 * but a different _score are not equal. The list fields stay null when their key is absent, while
 * an empty JSON array gives an empty list, so callers must handle both cases.
 */
data class Fields(
    @SerializedName("furnishing")
    val furnishing: String? = null,
    @SerializedName("locations_name")
    val locationsName: List<String>? = null,
    @SerializedName("agent_id")
    val agentId: String? = null,
    @SerializedName("agent_avatar")
    val agentImage: String? = null,
    @SerializedName("agency_name")
    val agentCompany: String? = null,
    @SerializedName("agency_ecode")
    val agentECode: String? = null,
    @SerializedName("agent_rencode")
    val agentRenCode: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("agent_ad")
    val agentAd: String? = null,
    @SerializedName("agent_shoutout")
    val agentShoutOut: String? = null,
    @SerializedName("blurb_text")
    val agentBlurbs: List<String>? = null,
    @SerializedName("keywords")
    val propertyKeywords: List<String>? = null,
    @SerializedName("_score")
    val score: String? = null,
    @SerializedName("long")
    val jsonMemberLong: String? = null,
    @SerializedName("property_name")
    val propertyName: String? = null,
    @SerializedName("auction")
    val auction: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("expiry")
    val expiry: String? = null,
    @SerializedName("listing")
    val listing: String? = null,
    @SerializedName("taggable_id")
    val taggableId: String? = null,
    @SerializedName("bath")
    val bath: String? = null,
    @SerializedName("price_psf")
    val pricePsf: String? = null,
    @SerializedName("taggable_type")
    val taggableType: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("tenure")
    val tenure: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("package")
    val jsonMemberPackage: String? = null,
    @SerializedName("cover_id")
    val coverId: String? = null,
    @SerializedName("env")
    val env: String? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("created_on")
    val createdOn: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("carpark")
    val carpark: String? = null,
    @SerializedName("locations")
    val locations: List<String>? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("price_total")
    val priceTotal: String? = null
)
