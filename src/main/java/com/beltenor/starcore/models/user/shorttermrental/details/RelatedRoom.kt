/*
 * Holds one room entry's text, photo, id and view count, mapped from JSON by Gson.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

/**
 * Each Kotlin name is the camel-case form of its JSON key, so cover_photo becomes coverPhoto.
 */
data class RelatedRoom(
    @SerializedName("accomodations") val accomodations: String,
    @SerializedName("cover_photo") val coverPhoto: String,
    @SerializedName("id") val id: Int,
    @SerializedName("rental") val rental: String,
    @SerializedName("title") val title: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("views") val views: Int
)
