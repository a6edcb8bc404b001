/*
 * Gson-mapped record for one room-rental listing in a search result. Each property is filled from
 * the JSON key named in its @SerializedName annotation, so a Kotlin name can differ from the wire
 * name, as with race from race_preferred or agentAvatar from user_avatar. Several values keep
 * their wire types rather than Boolean or Double: bookmarked and trusted are Int, while room_lat
 * and room_lng stay String.
 */
package com.beltenor.starcore.models.user.roomrental.searchresult

import com.google.gson.annotations.SerializedName

/**
 * Kotlin's non-null types are not checked when Gson fills this class, so a key missing from the
 * response leaves its String field null and its Int field zero.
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
    @SerializedName("race_preferred")
    val race: String,
    @SerializedName("publish_at")
    val publishAt: String,
    @SerializedName("rental")
    val rental: String,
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
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_joined_date")
    val userJoinedDate: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("views")
    val views: Int,
    @SerializedName("num_similar_records")
    val similarRecords: Int,
    @SerializedName("room_lat")
    val lat: String,
    @SerializedName("room_lng")
    val lng: String,
    @SerializedName("num_similar_records_text")
    val numOfSimilarRecords: String,
    @SerializedName("user_avatar")
    val agentAvatar: String,
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("nationality")
    val nationality: String,
    @SerializedName("trusted")
    val isTrusted: Int
)
