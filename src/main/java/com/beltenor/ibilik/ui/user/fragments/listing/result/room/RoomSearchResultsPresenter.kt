/*
 * Runs the room search for the fragment and reports the outcome back to it. `getRoomSearchResults`
 * collects the filters from the hosting `RoomSearchResultsActivity` fields and the
 * `RoomSearchUtils` model, then calls `ApiRoomSearchResult` with the given offset. On success it
 * wraps each listing in a `RoomListingViewModel`, passes the list to the view, and saves the
 * search the first time a success arrives while the activity's `isSearchSaved` flag is false.
 * `setCount` writes the result counter into the activity's layout.
 */
package com.beltenor.ibilik.ui.user.fragments.listing.result.room

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.SaveSearch
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.starcore.calls.user.ApiRoomSearchResult
import com.beltenor.starcore.models.user.roomrental.searchresult.RoomSearchResultResponse

class RoomSearchResultsPresenter(roomSearchResultsView: RoomSearchResultsView) : BasePresenter<RoomSearchResultsView>(roomSearchResultsView) {

    /**
     * The activity must be a `RoomSearchResultsActivity`, otherwise the cast throws. `offset` is
     * the number of items already loaded, for example "0" for the first page.
     */
    fun getRoomSearchResults(activity: Activity, offset: String) {

        val mActivity = activity as RoomSearchResultsActivity
        val mRoomSearchModel = RoomSearchUtils.getRoomSearchModel()
        ApiRoomSearchResult.getInstance().getRoomSearchResults(activity, mActivity.propertyId, mActivity.locationId,
            mActivity.lat, mActivity.lng, mActivity.radius, mRoomSearchModel.minPrice,
            mRoomSearchModel.maxPrice, mActivity.mRoomType, mRoomSearchModel.mRace, mActivity.mAccommodations,
            mRoomSearchModel.mLeaseTerm, mRoomSearchModel.mAboutYourSelf, mRoomSearchModel.mPreferences,
            mRoomSearchModel.mOccupation, RoomSearchUtils.getKeyWords(), offset, "0", RoomSearchUtils.getRoomSortType(), object : ApiRoomSearchResult.RoomSearchResultCallBack {

            override fun onRoomResultFailed() {

                view.roomSearchFailed()
            }

            override fun onRoomResultSuccess(roomResults: RoomSearchResultResponse) {

                // The instance obtained from the provider is overwritten in the loop, so the list
                // holds only new view models, one for each listing. If `data` is empty, the list
                // is empty.
                var mRoomListingViewModel = ViewModelProviders.of(mActivity).get(RoomListingViewModel::class.java)
                val roomList = ArrayList<RoomListingViewModel>()

                roomResults.data.forEach {roomListing ->

                    mRoomListingViewModel = RoomListingViewModel(roomListing)
                    roomList.add(mRoomListingViewModel)
                }

                // The total is sent as a string, and the fragment parses it back with `toInt`.
                view.roomSearchResult(roomList, roomResults.totalCount.toString())

                // The flag is set before saving, so later pages of the same search do not save it
                // again.
                if (!RoomSearchResultsActivity.isSearchSaved) {

                    RoomSearchResultsActivity.isSearchSaved = true
                    SaveSearch.saveRoomSearch(activity, mActivity.propertyId, mActivity.locationId,
                        mActivity.lat, mActivity.lng, mActivity.radius, mRoomSearchModel.minPrice,
                        mRoomSearchModel.maxPrice, mActivity.mRoomType, mRoomSearchModel.mRace, mActivity.mAccommodations,
                        mRoomSearchModel.mLeaseTerm, mRoomSearchModel.mAboutYourSelf, mRoomSearchModel.mPreferences,
                        mRoomSearchModel.mOccupation, RoomSearchUtils.getKeyWords(), offset, "0", RoomSearchUtils.getRoomSortType(), mRoomSearchModel.mNationality)
                }
            }
        }, false, mRoomSearchModel.mNationality)
    }

    /**
     * Returns the activity's `isLoading`; both branches treat the activity as a
     * `RoomSearchResultsActivity`.
     */
    fun checkIfLoading(activity: Activity): Boolean {

        return if (activity is RoomSearchResultsActivity) {

            activity.isLoading
        } else {

            (activity as RoomSearchResultsActivity).isLoading
        }
    }

    /**
     * Shows text such as "20 of 45 results.", and hides the counter when `totalCount` is exactly
     * "0". A null activity or a missing view leaves the display unchanged.
     */
    fun setCount(activity: Activity?, currentAdapterSize: String, totalCount: String) {

        if (activity != null) {

            activity.findViewById<TextView>(R.id.tv_total_result)?.text = "$currentAdapterSize of $totalCount results."
        }

        if (activity != null) {

            activity.findViewById<TextView>(R.id.tv_total_result)?.visibility = if (totalCount == "0") View.GONE else View.VISIBLE
        }
    }
}
