/*
 * Holds the details of one room listing decoded from JSON by Gson, with each property bound to its
 * JSON key through SerializedName rather than its Kotlin name. Nested lists and objects such as
 * facilities, photos, related rooms, preferences and contacts decode into their own model types,
 * so the whole payload arrives as one object.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON exactly, including the spelling accomodations and the singular
 * accomodation_summary; key preference fills newPreferences as a string, while preferences fills a
 * list. Only userContact is nullable, but Gson sets fields by reflection, so a missing key can
 * leave other properties null. Coordinates stay strings and need parsing before numeric use.
 */
data class Data(
    @SerializedName("accomodations")
    val accomodations: String,
    @SerializedName("accomodations_with_icon")
    val accomodationsWithIcon: List<Accommodations>,
    @SerializedName("accomodation_summary")
    val accomodationsSummary: List<Accommodations>,
    @SerializedName("alert_message")
    val alertMessage: AlertMessage,
    @SerializedName("bookmarked")
    val bookmarked: Int,
    @SerializedName("cover_photo")
    val coverPhoto: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("description_html")
    val description_html: String,
    @SerializedName("facilities")
    val facilities: List<Facility>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("photo_gallery")
    val photoGallery: List<PhotoGallery>,
    @SerializedName("publish_at")
    val publishAt: String,
    @SerializedName("race_preferred")
    val racePreferred: String,
    @SerializedName("related_rooms")
    val relatedRooms: List<RelatedRoom>,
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
    @SerializedName("room_type")
    val roomType: String,
    @SerializedName("share_type")
    val shareType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_joined_date")
    val userJoinedDate: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_contact")
    val userContact: String?,
    @SerializedName("views")
    val views: Int,
    @SerializedName("share_content")
    val shareContent: String,
    @SerializedName("preferences")
    val preferences: List<PreferencesList>,
    @SerializedName("trusted")
    val trusted: Int,
    @SerializedName("user_contacts")
    val userContacts: UserContacts,
    @SerializedName("contact_content")
    val contactContent: String,
    @SerializedName("preference")
    val newPreferences: String,
)
