/*
 * Gson model of a promotion reply, nested two levels: data.promotion_details holds the title,
 * description and image.
 */
package com.beltenor.starcore.models.advertiser.models.promotion_detail

import com.google.gson.annotations.SerializedName

data class PromotionDetailResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("status")
    val status: Boolean
)

data class Data(
    @SerializedName("promotion_details")
    val promotionDetails: PromotionDetails
)

data class PromotionDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String
)
