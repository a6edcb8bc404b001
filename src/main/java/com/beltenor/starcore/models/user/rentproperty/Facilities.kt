/*
 * Gson model of a rental property's facilities, each one an optional yes/no flag read from the
 * matching JSON key.
 */
package com.beltenor.starcore.models.user.rentproperty

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON reads as null rather than false;
 * the "24HrSecurity" key starts with a digit and so is mapped onto a differently named property.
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
