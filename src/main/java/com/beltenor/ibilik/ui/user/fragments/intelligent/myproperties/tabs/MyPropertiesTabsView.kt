/*
 * Callbacks through which MyPropertiesTabsPresenter delivers bookmark results, one for short-term
 * listings and one for rental listings, each given the full mapped list.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel

import java.util.ArrayList

interface MyPropertiesTabsView : BaseView{
    fun getStrBookmarks(mBookmarkList: ArrayList<ShortTermListingViewModel>)
    fun getRentalBookmarks(mBookmarkList: ArrayList<RoomListingViewModel>)
}
