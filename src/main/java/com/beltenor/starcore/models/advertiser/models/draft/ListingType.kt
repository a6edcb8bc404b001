/*
 * Gson-decoded draft section holding the listing type, an optional property status and a
 * completion flag.
 */
package com.beltenor.starcore.models.advertiser.models.draft

import com.google.gson.annotations.SerializedName

data class ListingType(
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("listing_type")
    val listingType: String,
    @SerializedName("property_status")
    val propertyStatus: String?
)
