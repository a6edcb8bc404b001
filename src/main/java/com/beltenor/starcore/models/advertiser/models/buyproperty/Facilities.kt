/*
 * Records which amenities a property offers as nullable flags read by Gson, so each one is true,
 * false, or null when its key is absent.
 */
package com.beltenor.starcore.models.advertiser.models.buyproperty

import com.google.gson.annotations.SerializedName

/**
 * The JSON key 24HrSecurity starts with a digit and cannot be a Kotlin property name, so
 * SerializedName binds it to jsonMember24HrSecurity.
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
