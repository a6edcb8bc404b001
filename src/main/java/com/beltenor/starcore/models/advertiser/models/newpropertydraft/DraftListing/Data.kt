/*
 * Gson fills this draft body from JSON, renaming keys such as draftId to id.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing

import com.google.gson.annotations.SerializedName

/**
 * Pricing, package and location stay raw strings; only listing type and property details are
 * nested objects.
 */
data class Data(
    @SerializedName("draftId")
    val id : Int,
    @SerializedName("listing_type")
    val listType : ListingInfo,
    @SerializedName("property_details")
    val propDetails : PropertyDetails,
    @SerializedName("pricing")
    val price : String,
    @SerializedName("package")
    val pack : String,
    @SerializedName("location")
    val loca : String

)
