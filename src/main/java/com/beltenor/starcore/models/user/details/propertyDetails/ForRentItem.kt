/*
 * Gson model for one month of rental listing statistics: price-per-square-foot figures and a
 * listing count.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

/**
 * Prices stay strings, so callers parse them before doing any arithmetic.
 */
data class ForRentItem(

    @SerializedName("average_psf")
    val averagePsf: String? = null,

    @SerializedName("lowest_psf")
    val lowestPsf: String? = null,

    @SerializedName("highest_psf")
    val highestPsf: String? = null,

    @SerializedName("month")
    val month: String? = null,

    @SerializedName("total_listing")
    val totalListing: Int? = null,

    @SerializedName("avg_asking_price_psf")
    val avgAskingPricePsf: String? = null
)
