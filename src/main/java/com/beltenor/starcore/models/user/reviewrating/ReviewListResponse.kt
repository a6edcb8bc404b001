/*
 * Plain holder for one title string; without Gson annotations, the property name itself serves as
 * the JSON key.
 */
package com.beltenor.starcore.models.user.reviewrating

data class ReviewListResponse(
    val title: String
)
