/*
 * Gson model summarising another room listing: id, title, cover photo, owner name, rental text and
 * view count.
 */
package com.beltenor.starcore.models.user.roomrental.details

import com.google.gson.annotations.SerializedName

/**
 * The accomodations key keeps that exact spelling, so a JSON key spelled differently would leave
 * this field unfilled.
 */
data class RelatedRoom(
    @SerializedName("accomodations")
    val accomodations: String,
    @SerializedName("cover_photo")
    val coverPhoto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("views")
    val views: Int
)
