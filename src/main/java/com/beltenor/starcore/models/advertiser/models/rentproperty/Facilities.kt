/*
 * Gson-mapped amenity flags for a rental property, where each field stays null when its key is
 * absent, so "not stated" differs from false.
 */
package com.beltenor.starcore.models.advertiser.models.rentproperty

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; the key
 * "24HrSecurity" starts with a digit, so it is bound to jsonMember24HrSecurity.
 */
data class Facilities(
    @SerializedName("joggingTrack")
    val joggingTrack: Boolean? = null,
    @SerializedName("sauna")
    val sauna: Boolean? = null,
    @SerializedName("24HrSecurity")
    val jsonMember24HrSecurity: Boolean? = null,
    @SerializedName("playground")
    val playground: Boolean? = null,
    @SerializedName("swimmingPool")
    val swimmingPool: Boolean? = null,
    @SerializedName("clubHouse")
    val clubHouse: Boolean? = null,
    @SerializedName("coveredParking")
    val coveredParking: Boolean? = null,
    @SerializedName("gymansium")
    val gymansium: Boolean? = null,
    @SerializedName("weddingPool")
    val weddingPool: Boolean? = null,
    @SerializedName("barbecueArea")
    val barbecueArea: Boolean? = null
)
