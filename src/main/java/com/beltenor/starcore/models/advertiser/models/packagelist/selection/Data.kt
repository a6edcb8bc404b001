/*
 * Gson model for one selectable listing package: its ids, price as raw and currency-formatted
 * text, minimum and maximum photo counts, listing limit and listings left, and expiry and
 * availability dates kept as unparsed strings.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist.selection

import com.google.gson.annotations.SerializedName

/**
 * Shares its simple name with the checkout Data class but lives in a separate package. Only
 * priceRaw is typed as nullable, so it alone is declared as possibly absent.
 */
data class Data(
    @SerializedName("available_at")
    val availableAt: String,
    @SerializedName("compulsory_photo_tags")
    val compulsoryPhotoTags: String,
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("id_string")
    val idString: String,
    @SerializedName("listing_expired")
    val listingExpired: String,
    @SerializedName("listing_left")
    val listingLeft: Int,
    @SerializedName("listing_limit")
    val listingLimit: Int,
    @SerializedName("max_photo")
    val maxPhoto: Int,
    @SerializedName("min_photo")
    val minPhoto: Int,
    @SerializedName("package_detail_id")
    val packageDetailId: Int,
    @SerializedName("package_expired")
    val packageExpired: String,
    @SerializedName("package_id")
    val packageId: Int,
    @SerializedName("price_raw")
    val priceRaw: String?,
    @SerializedName("price_with_currency")
    val priceWithCurrency: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("upp_id")
    val uppId: Int,
    @SerializedName("expires_at")
    val mExpiresAtDate:String
)
