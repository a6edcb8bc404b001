/*
 * Listing section of a draft: a completion flag plus listing type and property status, both read
 * as strings.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave

import com.google.gson.annotations.SerializedName

data class ListingInfo(
    @SerializedName("complete")
    val complete : Boolean

    ,@SerializedName("listing_type")
    val listingType : String,
    @SerializedName("property_status")
    val propStatus : String)
