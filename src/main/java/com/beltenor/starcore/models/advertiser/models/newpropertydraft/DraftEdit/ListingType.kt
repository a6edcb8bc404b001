/*
 * Listing type section of a draft: a completion flag, the listing type and the property status as
 * plain strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName

data class ListingType(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("listing_type")
    val listingType: String,
    @SerializedName("property_status")
    val propStatus: String
)
