/*
 * Models the draft listing returned under "data" when a property draft is published. Gson's
 * SerializedName ties each Kotlin property to its snake_case JSON key. Counts default to 0 and
 * text fields to an empty string, while coordinates and the photo list are nullable.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPublish

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.PhotoItem

/**
 * Several JSON keys differ from their property names: "builtup" is buildUp, "package" is
 * classifiedPackage and "verification" is verify. A property can be renamed without affecting
 * parsing, but editing an annotation string breaks the mapping. Because classifiedPhoto has no
 * default, Kotlin generates no no-argument constructor for this class.
 */
data class Data(
    @SerializedName("draft_id")
    val draftId: Int = 0,
    @SerializedName("listing_type")
    val listingType: String = "",
    @SerializedName("property_status")
    val propertyStatus: String = "",
    @SerializedName("property_type")
    val propertyType: String = "",
    @SerializedName("land_title")
    val landTitle: String = "",
    @SerializedName("builtup")
    val buildUp: String = "",
    @SerializedName("land_area")
    val landArea: String = "",
    @SerializedName("bedroom")
    val bedroom: Int = 0,
    @SerializedName("bathroom")
    val bathroom: Int = 0,
    @SerializedName("car_park")
    val carPark: Int = 0,
    @SerializedName("latitude")
    val lat: Double? = null,
    @SerializedName("longitude")
    val lng : Double? = null,
    @SerializedName("property_name")
    val propertyName: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("postal_code")
    val postalcode: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("facilities")
    val facilities: String = "",
    @SerializedName("keywords")
    val keywords: String = "",
    @SerializedName("pricing")
    val pricing: String = "",
    @SerializedName("shoutout")
    val shoutout: String = "",
    @SerializedName("package")
    val classifiedPackage: String = "",
    @SerializedName("verification")
    val verify: String = "",
    @SerializedName("photo")
    val classifiedPhoto: List<PhotoItem>?
)
