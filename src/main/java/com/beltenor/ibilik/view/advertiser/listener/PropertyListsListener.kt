/*
 * Callbacks for two listing kinds, PropertyListsViewModel and StsListingViewModel; each kind has a
 * row click and an options click that also passes the item id and a View.
 */
package com.beltenor.ibilik.view.advertiser.listener

import android.view.View
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel

interface PropertyListsListener {

    fun onListClicked(draftItem: PropertyListsViewModel)

    fun onOptionsClicked(itemId: String, view: View, itemModel: PropertyListsViewModel)

    fun onStsListClicked(item: StsListingViewModel)

    fun onStsOptionsClicked(itemId: String, view: View, item: StsListingViewModel)
}
