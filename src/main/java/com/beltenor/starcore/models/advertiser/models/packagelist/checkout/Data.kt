/*
 * Gson model for the checkout payload: base and total prices as strings, the extra sub-charges,
 * and plain and HTML descriptions with display titles.
 */
package com.beltenor.starcore.models.advertiser.models.packagelist.checkout

import com.google.gson.annotations.SerializedName

/**
 * Prices stay as server-formatted text, so nothing here adds the sub-charges up.
 */
data class Data(
    @SerializedName("additional_sub_charges")
    val additionalSubCharges: List<AdditionalSubCharge>,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("title")
    val mTitle: String,
    @SerializedName("total_price_title")
    val mTotalPriceTitle: String,
    @SerializedName("desc_html")
    val mDescriptionHtml:String
)
