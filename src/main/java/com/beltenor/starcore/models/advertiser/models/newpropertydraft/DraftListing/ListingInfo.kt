/*
 * Gson maps the listing-type section of a draft: a complete flag beside the listing type and
 * property status strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing

import com.google.gson.annotations.SerializedName

data class ListingInfo(
    @SerializedName("complete")
    val complete : Boolean,
    @SerializedName("listing_type")
    val listingType : String,
    @SerializedName("property_status")
    val propStatus : String
)
