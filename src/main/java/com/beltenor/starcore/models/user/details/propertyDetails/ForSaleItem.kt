/*
 * Gson model for one month of sale listing statistics, matching the rental item field for field.
 */
package com.beltenor.starcore.models.user.details.propertyDetails

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON stays null.
 */
data class ForSaleItem(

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
