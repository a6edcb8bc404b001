/*
 * Click callbacks for three insight lists, each passing the chosen item in its own model type:
 * top-performing, lowest-viewed, or compared-with-winners listing.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.starcore.models.advertiser.models.insight.CompareListingsWithWinners
import com.beltenor.starcore.models.advertiser.models.insight.LowestViewedListings
import com.beltenor.starcore.models.advertiser.models.insight.TopPerformingListings

interface InsightListsListener {

    fun onTopPerformingClicked(item: TopPerformingListings)

    fun onLowestViewedClicked(item: LowestViewedListings)

    fun onComparePropertyClicked(item: CompareListingsWithWinners)
}
