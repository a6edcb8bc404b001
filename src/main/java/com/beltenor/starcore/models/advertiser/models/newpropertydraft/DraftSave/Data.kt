/*
 * Holds one saved property draft, with each form section as a nested object that Gson fills from
 * the matching JSON key.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, so only the annotation strings must match the server;
 * listing_type holds an object.
 */
data class Data(
    @SerializedName("draftId")
    val id : Int,
    @SerializedName("user_id")
    val userId : Int,
    @SerializedName("listing_type")
    val listingInfo : ListingInfo,
    @SerializedName("property_details")
    val propertyDetails : PropertyDetails,
    @SerializedName("location")
    val local : Location,
    @SerializedName("facilities")
    val fac : Facilities,
    @SerializedName("keywords")
    val key : Keywords,
    @SerializedName("pricing")
    val price : Pricing,
    @SerializedName("shoutout")
    val shout : Shoutout,
    @SerializedName("package")
    val pack : Package,
    @SerializedName("verification")
    val verify : Verification
)
