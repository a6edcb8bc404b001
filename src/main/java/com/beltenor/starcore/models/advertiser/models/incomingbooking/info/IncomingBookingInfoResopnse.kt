/*
 * Gson maps a single-booking details response onto IncomingBookingInfoResopnse, where data holds
 * one Data object from this package.
 */
package com.beltenor.starcore.models.advertiser.models.incomingbooking.info

import com.google.gson.annotations.SerializedName

data class IncomingBookingInfoResopnse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("total_count")
    val totalCount: Int
)
