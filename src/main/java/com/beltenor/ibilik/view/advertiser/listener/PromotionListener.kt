/*
 * Callback for a click on one dashboard Promotion item.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.starcore.models.advertiser.models.dashboard.Promotion

interface PromotionListener {

    fun onPromotionContentItemClicked(item: Promotion)
}
