/*
 * Groups the insight payload, a performance summary plus four lists, with Gson mapping each
 * snake_case JSON key to a shorter property name.
 */
package com.beltenor.starcore.models.advertiser.models.insight

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("performance_summary")
    val summary: PerformanceSummary,
    @SerializedName("top_performing_listings")
    val top: ArrayList<TopPerformingListings>,
    @SerializedName("lowest_viewed_listings")
    val low: ArrayList<LowestViewedListings>,
    @SerializedName("popular_locations")
    val pop: ArrayList<PopularLocations>,
    @SerializedName("compare_listings_with_winners")
    val compare: ArrayList<CompareListingsWithWinners>
)
