/*
 * Holds one property listing as Gson decodes it from JSON, with each constructor parameter bound
 * to the key in its SerializedName annotation rather than to its own name. Nested JSON objects
 * become AboutProperty and ViewStaus values and lists of Blurb and Photo. The other fields are
 * plain values or lists of strings.
 */
package com.beltenor.starcore.models.advertiser.models.propertyListing

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy cover every field listed here. Only mTenants,
 * mRoomType and isPublishable are declared nullable, so only those make callers handle a missing
 * value at compile time. Counts such as bedroom and carPark are read as Int, while views,
 * postedDays, pricing and buildUp stay strings as delivered.
 */
data class  Data(
    @SerializedName("about_property")
    val aboutProperty: AboutProperty,
    @SerializedName("bathroom")
    val bathroom: Int,
    @SerializedName("bedroom")
    val bedroom: Int,
    @SerializedName("blurbs")
    val blurbs: List<Blurb>,
    @SerializedName("build_up")
    val buildUp: String,
    @SerializedName("car_park")
    val carPark: Int,
    @SerializedName("cover_photo")
    val coverPhoto: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("keywords")
    val keywords: List<String>,
    @SerializedName("land_title")
    val landTitle: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("photo")
    val photo: List<Photo>,
    @SerializedName("posted_days")
    val postedDays: String,
    @SerializedName("pricing")
    val pricing: String,
    @SerializedName("property_type")
    val propertyType: String,
    @SerializedName("shoutout")
    val shoutout: List<String>,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("views")
    val views: String,
    @SerializedName("editable")
    val editable: Boolean,
    @SerializedName("view_status")
    val view_status: ViewStaus,
    @SerializedName("listing_type")
    val listing_type: String,
    @SerializedName("title")
    val mTitle: String,
    @SerializedName("prefered_tenants_string")
    val mTenants: String?,
    @SerializedName("room_type")
    val mRoomType: String?,
    @SerializedName("publishable")
    val isPublishable:Boolean?,
    @SerializedName("publish_btn_txt")
    val publishText:String,
    @SerializedName("expires_at_txt")
    val expiresText:String,
    @SerializedName("view_btn_txt")
    val viewBtnText:String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("status_reason")
    val mStatusReason: String,
    @SerializedName("view_reason_btn")
    val mShowViewReason: Boolean,
    @SerializedName("republish_limit_msg")
    val pauseDescription: String,
    @SerializedName("pausible")
    val isPausible: Boolean
)
