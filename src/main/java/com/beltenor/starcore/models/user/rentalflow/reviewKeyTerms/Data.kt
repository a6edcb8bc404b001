/*
 * Gson fills this with key rental terms: title, rental, accommodations, locations, cover photo,
 * tenant, lease term and move-in date.
 */
package com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms

import com.google.gson.annotations.SerializedName

/**
 * Only id and tenantId are Int; several JSON keys get shorter names, such as accommodations to
 * accomms and tenant_name to name.
 */
data class Data(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("rental")
    val rental: String,
    @SerializedName("accommodations")
    val accomms: String,
    @SerializedName("room_location")
    val location: String,
    @SerializedName("room_location_with_parent")
    val locParent: String,
    @SerializedName("cover_photo")
    val cover: String,
    @SerializedName("tenant_id")
    val tenantId: Int,
    @SerializedName("tenant_name")
    val name: String,
    @SerializedName("lease_term")
    val lease: String,
    @SerializedName("move_in")
    val moveIn: String

)
