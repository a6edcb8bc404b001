/*
 * Gson maps a JSON object of amenity flags onto nullable Booleans, so a missing key leaves its
 * flag null rather than false.
 */
package com.beltenor.starcore.models.user.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each property to its exact JSON key, so 24HrSecurity, which is not a legal
 * identifier, maps to jsonMember24HrSecurity.
 */
data class Facilities(
    @SerializedName("joggingTrack") val joggingTrack: Boolean? = null,
    @SerializedName("sauna") val sauna: Boolean? = null,
    @SerializedName("24HrSecurity") val jsonMember24HrSecurity: Boolean? = null,
    @SerializedName("playground") val playground: Boolean? = null,
    @SerializedName("swimmingPool") val swimmingPool: Boolean? = null,
    @SerializedName("clubHouse") val clubHouse: Boolean? = null,
    @SerializedName("coveredParking") val coveredParking: Boolean? = null,
    @SerializedName("gymansium") val gymansium: Boolean? = null,
    @SerializedName("weddingPool") val weddingPool: Boolean? = null,
    @SerializedName("barbecueArea") val barbecueArea: Boolean? = null
)
