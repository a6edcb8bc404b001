/*
 * Callback handing over the clicked NearbyAmenitiesItem of a draft preview.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.NearbyAmenitiesItem

interface NearbyLocationListener {

    fun onAmenitiesClicked(item: NearbyAmenitiesItem)
}
