/*
 * Gson-mapped aggregate of every section under its own JSON key, plus numeric id and user_id. Gson
 * fills the nested models recursively from one object. Blurbs, CoverPhoto, Description, Facilities
 * and Keywords each carry a separate complete flag, so completion is judged per section.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" is a Kotlin keyword, so SerializedName maps it onto the property packageX
 * instead.
 */
data class Data(
    @SerializedName("blurbs")
    val blurbs: Blurbs,
    @SerializedName("cover_photo")
    val coverPhoto: CoverPhoto,
    @SerializedName("description")
    val description: Description,
    @SerializedName("facilities")
    val facilities: Facilities,
    @SerializedName("id")
    val id: Int,
    @SerializedName("keywords")
    val keywords: Keywords,
    @SerializedName("listing_type")
    val listingType: ListingType,
    @SerializedName("location")
    val location: Location,
    @SerializedName("package")
    val packageX: Package,
    @SerializedName("photo")
    val photo: Photo,
    @SerializedName("pricing")
    val pricing: Pricing,
    @SerializedName("property_details")
    val propertyDetails: PropertyDetails,
    @SerializedName("shoutout")
    val shoutout: Shoutout,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("verification")
    val verification: Verification
)
