/*
 * Fetches bookmarked listings through ApiBookmark and hands them to MyPropertiesTabsView as
 * view-model lists. getBookmarks picks the kind by number, and the matching private method sends
 * the request with a callback. On success, the callback wraps each response item in a listing view
 * model and passes the whole list to the view that BasePresenter holds.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.myproperties.tabs

import android.app.Activity

import androidx.lifecycle.ViewModelProviders

import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.calls.user.ApiBookmark
import com.beltenor.starcore.models.user.roomrental.searchresult.RoomSearchResultResponse
import com.beltenor.starcore.models.user.shorttermrental.searchresult.ShortTermResultsResponse

import java.util.ArrayList

class MyPropertiesTabsPresenter(myPropertiesTabView: MyPropertiesTabsView) : BasePresenter<MyPropertiesTabsView>(myPropertiesTabView){

    /**
     * Type 1 loads rental bookmarks and type 2 short-term bookmarks; any other value, such as 0,
     * matches no branch and nothing is requested.
     */
    fun getBookmarks(activity: Activity, mType: Int) {
        when(mType){
            1 -> {
                getRentalBookmarks(activity)
            }

            2 -> {
                getStrBookmarks(activity)
            }
        }
    }

    private fun getStrBookmarks(activity: Activity) {
        ApiBookmark.getInstance().getStrBookmark(true, activity,
            object : ApiBookmark.BookmarkListSTRCallBack {
                override fun onBookmarkListSTRFailed() {
                }

                override fun onBookmarkListSTRSuccess(bookmarkList: ShortTermResultsResponse) {
                    // The activity must be a DashboardActivity, because this cast throws a
                    // ClassCastException for any other activity.
                    val mView = ViewModelProviders.of(
                        activity as DashboardActivity
                    ).get(PropertyThumbnailViewModel::class.java)
                    // Builds a new list with one ShortTermListingViewModel per response item, in
                    // response order; an empty response still reaches the view as an empty list.
                    val viewModelList = ArrayList<ShortTermListingViewModel>()
                    for (x in bookmarkList.data) {
                        viewModelList.add(ShortTermListingViewModel(x))
                    }
                    view.getStrBookmarks(viewModelList)
                }
            })
    }

    private fun getRentalBookmarks(activity: Activity) {
        ApiBookmark.getInstance().getRentalBookmark(true, activity, object : ApiBookmark.RentalBookmarkListCallBack{
            override fun onRentalBookmarkListFailed() {
            }

            override fun onRentalBookmarkListSuccess(bookmarkList: RoomSearchResultResponse) {
                val mView = ViewModelProviders.of(
                    activity as DashboardActivity
                ).get(PropertyThumbnailViewModel::class.java)
                // Same mapping as the short-term case: one RoomListingViewModel per item in order,
                // and an empty result is still passed on.
                val viewModelList = ArrayList<RoomListingViewModel>()
                for (x in bookmarkList.data) {
                    viewModelList.add(RoomListingViewModel(x))
                }
               view.getRentalBookmarks(viewModelList)

            }

        })
    }
}
