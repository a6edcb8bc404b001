/*
 * Callback contract passing a search history entry, typed as RoomListingViewModel.
 */
package com.beltenor.ibilik.view.listeners

import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel

interface RoomSearchHistoryListener {

    fun onSearchHistoryItemClicked(searchTerms: RoomListingViewModel)
}
