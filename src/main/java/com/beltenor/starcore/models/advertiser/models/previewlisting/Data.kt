/*
 * Holds one listing's preview payload as a Gson-mapped value object, where each SerializedName
 * ties a JSON key to a Kotlin property. The location, nearby-amenity and top-performance types are
 * reused from the DraftPreview classes of the new-property-draft package. The photo, facility and
 * about-property types come from this package. Any change to those DraftPreview types therefore
 * also changes how this payload is read.
 */
package com.beltenor.starcore.models.advertiser.models.previewlisting

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.Location
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.NearbyAmenitiesItem
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformanceAds
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformingListingsItem

/**
 * Most scalar fields default to an empty string or zero. topPerformanceAds, location, facilities,
 * aboutProperty and pricepsf have no default, so Kotlin callers must pass them. nearbyAmenities,
 * photo and topPerformingListings are the only nullable fields. The JSON key package maps to
 * packages because package is a Kotlin keyword.
 */
data class Data(
	@SerializedName("package")
	val packages: String = "",

	@SerializedName("keywords")
	val keywords: String = "",

	@SerializedName("top_performance_ads")
	val topPerformanceAds: TopPerformanceAds,

	@SerializedName("nearby_amenities")
	val nearbyAmenities: List<NearbyAmenitiesItem>?,

	@SerializedName("listing_type")
	val listingType: String = "",

	@SerializedName("photo")
	val photo: List<PhotoItem>?,

	@SerializedName("land_area")
	val landArea: String = "",

	@SerializedName("top_performing_listings")
	val topPerformingListings: List<TopPerformingListingsItem>?,

	@SerializedName("land_title")
	val landTitle: String = "",

	@SerializedName("bedroom")
	val bedroom: Int = 0,

	@SerializedName("property_id")
	val propertyId: Int = 0,

	@SerializedName("user_id")
	val userId: Int = 0,

	@SerializedName("build_up")
	val buildUp: String = "",

	@SerializedName("shoutout")
	val shoutout: String = "",

	@SerializedName("property_type")
	val propertyType: String = "",

	@SerializedName("location")
	val location: Location,

	@SerializedName("id")
	val id: Int = 0,

	@SerializedName("property_status")
	val propertyStatus: String = "",

	@SerializedName("facilities")
	val facilities: List<FacilitiesItem>,

	@SerializedName("car_park")
	val carPark: Int = 0,

	@SerializedName("bathroom")
	val bathroom: Int = 0,

	@SerializedName("pricing")
	val pricing: String = "",

	@SerializedName("verification")
	val verification: String = "",

	@SerializedName("about_property")
	val aboutProperty: AboutProperty,

	@SerializedName("psf")
    val pricepsf: String
)
