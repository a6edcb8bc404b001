/*
 * Gson model holding fee amounts, published counts, a review count and a nested Profile.
 */
package com.beltenor.starcore.models.advertiser.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Fees stay String while publishedRoomNo, publishedStrNo and reviewCount are Int.
 */
data class DataX(
    @SerializedName("gst_fee")
    val gstFee: String,
    @SerializedName("host_fee")
    val hostFee: String,
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("published_room_no")
    val publishedRoomNo: Int,
    @SerializedName("published_str_no")
    val publishedStrNo: Int,
    @SerializedName("sst_fee")
    val sstFee: String,
    @SerializedName("reviews_count")
    val reviewCount: Int
)
