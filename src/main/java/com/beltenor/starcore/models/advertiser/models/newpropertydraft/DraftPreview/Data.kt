/*
 * Holds a property draft preview as Gson maps it from JSON: listing text, counts, pricing, photos
 * and location, plus nested lists of amenities, facilities and top performers. The about-property
 * block and the facilities items come from the previewlisting package, not this one.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.previewlisting.FacilitiesItem

/**
 * Most keys map from snake_case names, but id reads the draftId key, buildUp reads
 * build_up_wformat, and packages reads package, which is a Kotlin keyword. Bedroom, bathroom and
 * carPark are Int, while pricing, landArea and pricepsf stay strings. Only nearbyAmenities and
 * topPerformingListings are declared nullable, so callers must handle null for those two lists.
 */
data class Data(

    @SerializedName("package")
    val packages: String = "",

    @SerializedName("keywords")
    val keywords: String = "",

    @SerializedName("top_performance_ads")
    val topPerformanceAds: TopPerformanceAds,

    @SerializedName("nearby_amenities")
    val nearbyAmenities: ArrayList<NearbyAmenitiesItem>?,

    @SerializedName("listing_type")
    val listingType: String = "",

    @SerializedName("photo")
    val photo: ArrayList<String>,

    @SerializedName("land_area")
    val landArea: String = "",

    @SerializedName("top_performing_listings")
    val topPerformingListings: ArrayList<TopPerformingListingsItem>?,

    @SerializedName("land_title")
    val landTitle: String = "",

    @SerializedName("bedroom")
    val bedroom: Int = 0,

    @SerializedName("property_id")
    val propertyId: Int = 0,

    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("build_up_wformat")
    val buildUp: String = "",

    @SerializedName("shoutout")
    val shoutout: String = "",

    @SerializedName("property_type")
    val propertyType: String = "",

    @SerializedName("location")
    val location: Location,

    @SerializedName("draftId")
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
    val aboutProperty: com.beltenor.starcore.models.advertiser.models.previewlisting.AboutProperty,

    @SerializedName("psf")
    val pricepsf: String
)
