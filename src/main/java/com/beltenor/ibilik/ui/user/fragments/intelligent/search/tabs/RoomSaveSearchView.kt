package com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

/**
 * The history callbacks fire only with non-empty lists. An empty result produces no call at all.
 */
interface RoomSaveSearchView : BaseView {
    fun onError(msg:String)
    fun onGetRoomSearchHistory(searchHistoryList: ArrayList<RoomListingViewModel>)
    fun onGetStrSearchHistory(searchHistoryList: ArrayList<ShortTermListingViewModel>)
}
