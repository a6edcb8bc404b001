/*
 * Describes one rental listing in a search result, filled field by field by Gson from the JSON
 * keys in each annotation. Values that look numeric, such as roomLat, roomLng, maximumPax and
 * minNights, stay strings, so any arithmetic or map placement has to parse them first. Ids, counts
 * and views come as Int, and bookmarked and trusted are Int rather than Boolean.
 */
package com.beltenor.starcore.models.user.shorttermrental.searchresult

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the server key exactly, including the spelling
 * accomodations and the key trusted behind isTrusted. A property can be renamed without changing
 * parsing as long as its annotation string stays the same.
 */
data class Data(
    @SerializedName("accomodations")
    val accomodations: String,
    @SerializedName("bookmarked")
    val bookmarked: Int,
    @SerializedName("cover_photo")
    val coverPhoto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("maximum_pax")
    val maximumPax: String,
    @SerializedName("min_nights")
    val minNights: String,
    @SerializedName("num_similar_records")
    val numSimilarRecords: Int,
    @SerializedName("num_similar_records_text")
    val numSimilarRecordsText: String,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("publish_at")
    val publishAt: String,
    @SerializedName("race_preferred")
    val racePreferred: String,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("room_lat")
    val roomLat: String,
    @SerializedName("room_lng")
    val roomLng: String,
    @SerializedName("room_location")
    val roomLocation: String,
    @SerializedName("room_location_with_parent")
    val roomLocationWithParent: String,
    @SerializedName("room_package")
    val roomPackage: String,
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_joined_date")
    val userJoinedDate: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("views")
    val views: Int,
    @SerializedName("trusted")
    val isTrusted: Int
)
