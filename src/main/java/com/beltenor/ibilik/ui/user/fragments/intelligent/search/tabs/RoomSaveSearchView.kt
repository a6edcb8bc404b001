package com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

/**
 * The history callbacks fire with every list the server returns, an empty one included.
 */
interface RoomSaveSearchView : BaseView {
    fun onError(msg:String)
    fun onGetRoomSearchHistory(searchHistoryList: ArrayList<RoomListingViewModel>)
    fun onGetStrSearchHistory(searchHistoryList: ArrayList<ShortTermListingViewModel>)
}
