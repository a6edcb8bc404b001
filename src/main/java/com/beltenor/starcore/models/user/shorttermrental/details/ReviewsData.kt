/*
 * Groups a list of reviews with an overall rating and a total count, all read by Gson.
 */
package com.beltenor.starcore.models.user.shorttermrental.details

import com.google.gson.annotations.SerializedName

/**
 * totalReviews comes from its own key, not from reviews.size, so the two can differ.
 */
data class ReviewsData(@SerializedName("overall_rating") val overallRating: String,
                       @SerializedName("reviews") val reviews: List<Review>,
                       @SerializedName("total_reviews") val totalReviews: Int
)
