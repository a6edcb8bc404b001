/*
 * Holds one property listing record as read from JSON by Gson, with each Kotlin property bound to
 * its snake_case key through its SerializedName annotation. The class has no behaviour of its own:
 * it carries developer, location, pricing, size-range, media and ranking data as plain fields.
 * Data classes also supply equals, hashCode, copy and toString built from every field.
 */
package com.beltenor.starcore.models.user.relatednewproperty

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to fields by the SerializedName string, not by the Kotlin name, so
 * renaming a property is safe but changing an annotation string changes which key is read. Fields
 * typed Any? take whatever JSON value arrives: Gson turns a number into a Double, an object into a
 * map, an array into a list, and null stays null, so callers must check the runtime type before
 * use. Prices, rentals, fees and coordinates arrive as String and need parsing before any
 * arithmetic. Flags such as featured, bookmarked, reported and mostWanted are Int, not Boolean.
 * Range pairs such as builtUpFrom and builtUpTo, or noOfBedroomsFrom and noOfBedroomsTo, are
 * stored exactly as sent, with no check that the lower value is not above the upper.
 */
data class Data(
    @SerializedName("awards_enabled")
    val awardsEnabled: String,
    @SerializedName("banner_url")
    val bannerUrl: String,
    @SerializedName("base_bid")
    val baseBid: Int,
    @SerializedName("bookmarked")
    val bookmarked: Int,
    @SerializedName("built_up_from")
    val builtUpFrom: Int,
    @SerializedName("built_up_to")
    val builtUpTo: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("classified_ad_count")
    val classifiedAdCount: Any?,
    @SerializedName("cover_id")
    val coverId: Any?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("developer_id")
    val developerId: Int,
    @SerializedName("developer_location_id")
    val developerLocationId: Any?,
    @SerializedName("domain")
    val domain: Int,
    @SerializedName("estimate_completion")
    val estimateCompletion: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
    @SerializedName("facebook_url")
    val facebookUrl: String,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("highest_price")
    val highestPrice: String,
    @SerializedName("highest_rental")
    val highestRental: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("keywords")
    val keywords: String,
    @SerializedName("land_area_from")
    val landAreaFrom: Int,
    @SerializedName("land_area_to")
    val landAreaTo: Int,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("launch_date")
    val launchDate: Any?,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("location_state")
    val locationState: String,
    @SerializedName("lowest_price")
    val lowestPrice: String,
    @SerializedName("lowest_rental")
    val lowestRental: String,
    @SerializedName("maintenance_fee_psf")
    val maintenanceFeePsf: String,
    @SerializedName("most_wanted")
    val mostWanted: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("no_of_bathrooms_from")
    val noOfBathroomsFrom: Int,
    @SerializedName("no_of_bathrooms_to")
    val noOfBathroomsTo: Int,
    @SerializedName("no_of_bedrooms_from")
    val noOfBedroomsFrom: Int,
    @SerializedName("no_of_bedrooms_to")
    val noOfBedroomsTo: Int,
    @SerializedName("no_of_towers")
    val noOfTowers: Int,
    @SerializedName("no_of_units")
    val noOfUnits: Int,
    @SerializedName("parent_ids")
    val parentIds: String,
    @SerializedName("photo_count")
    val photoCount: Any?,
    @SerializedName("price_from")
    val priceFrom: String,
    @SerializedName("price_to")
    val priceTo: String,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("ranking")
    val ranking: Int,
    @SerializedName("reported")
    val reported: Int,
    @SerializedName("specialist_expiry")
    val specialistExpiry: Any?,
    @SerializedName("specialist_id")
    val specialistId: Any?,
    @SerializedName("tenure")
    val tenure: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("website_url")
    val websiteUrl: String,
    @SerializedName("wiki_ch_id")
    val wikiChId: Any?,
    @SerializedName("wiki_id")
    val wikiId: Any?,
    @SerializedName("youtube_url")
    val youtubeUrl: String,
    @SerializedName("zoom")
    val zoom: Int
)
