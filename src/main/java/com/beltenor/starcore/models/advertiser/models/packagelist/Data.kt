/*
 * Describes one package entry in the package list response; every field is nullable, so a key that
 * is absent or null in the JSON leaves that value null.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist

import com.google.gson.annotations.SerializedName

/**
 * Prices come twice, raw and with a currency, both as strings, and availability and expiry times
 * are kept as unparsed strings too.
 */
data class Data(
    @SerializedName("available_at")
    val availableAt: String?,
    @SerializedName("compulsory_photo_tags")
    val compulsoryPhotoTags: String?,
    @SerializedName("free")
    val free: Boolean?,
    @SerializedName("id_string")
    val idString: String?,
    @SerializedName("listing_expired")
    val listingExpired: String?,
    @SerializedName("listing_limit")
    val listingLimit: Int?,
    @SerializedName("max_photo")
    val maxPhoto: Int?,
    @SerializedName("min_photo")
    val minPhoto: Int?,
    @SerializedName("package_detail_id")
    val packageDetailId: Int?,
    @SerializedName("package_expired")
    val packageExpired: String?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("price_raw")
    val priceRaw: String?,
    @SerializedName("price_with_currency")
    val priceWithCurrency: String?,
    @SerializedName("title")
    val mTitle: String?
)
