/*
 * Carries one draft's full content as Gson parses it from an edit response, with each form section
 * held as its own nested object.
 */
package com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftEdit

import com.google.gson.annotations.SerializedName
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing.ListingInfo
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing.PropertyDetails
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Facilities
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Keywords
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Location
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Package
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Pricing
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Shoutout
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftSave.Verification

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves a non-null object
 * field null rather than failing at parse time.
 */
data class Data(
    @SerializedName("draftId")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("listing_type")
    val listType: ListingInfo,
    @SerializedName("property_details")
    val propDetails: PropertyDetails,
    @SerializedName("location")
    val loca: Location,
    @SerializedName("facilities")
    val fac: Facilities,
    @SerializedName("keywords")
    val key: Keywords,
    @SerializedName("pricing")
    val price: Pricing,
    @SerializedName("shoutout")
    val shout: Shoutout,
    @SerializedName("package")
    val pack: Package,
    @SerializedName("verification")
    val verify: Verification,
)
