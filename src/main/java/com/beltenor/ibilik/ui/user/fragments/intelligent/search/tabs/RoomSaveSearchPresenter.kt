/*
 * Loads a user's saved searches and replays a chosen one as a new search. getSearchHistory asks
 * ApiSaveSearch for the saved searches of the given type, wraps each returned entry in a room or
 * short-term view model, and hands the list to the view, or passes the failure message to onError.
 * When one entry is picked, the matching set…ModelAndSearch method rebuilds the filter state. It
 * splits comma-separated accommodation and preference strings into selected SelectionModel entries
 * and stores them, with the title, in the shared ShortStaySearchUtils or RoomSearchUtils objects.
 * It then builds a search model from that state, sets the results activity's static isSearchSaved
 * flag and starts that activity.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.search.tabs

import android.app.Activity
import android.content.Intent

import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel
import com.beltenor.starcore.calls.user.ApiSaveSearch
import com.beltenor.starcore.models.user.roomrental.searchfilters.RoomSearchModel
import com.beltenor.starcore.models.user.savesearch.rental.RentalSaveSearchResponse
import com.beltenor.starcore.models.user.savesearch.str.StrSaveSearchResponse
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.StrSearchModel
import com.beltenor.starcore.utils.AppCore

class RoomSaveSearchPresenter(saveSearchView: RoomSaveSearchView)
    : BasePresenter<RoomSaveSearchView>(saveSearchView) {

    /**
     * type is force-unwrapped, so passing null throws a NullPointerException before any request is
     * made.
     */
    fun getSearchHistory(activity: Activity, type: Int?) {
        ApiSaveSearch.getInstance().getSavedSearches(activity, type!!, object : ApiSaveSearch.SaveHistoryCallBack {
            // The view receives a list in the same order as response.data, with one view model per
            // entry.
            override fun onRoomSaveHistorySuccess(response: RentalSaveSearchResponse) {
                val searchHistoryList = ArrayList<RoomListingViewModel>()
                for (searchHistory in response.data) {
                    searchHistoryList.add(RoomListingViewModel(searchHistory))
                }
                view.onGetRoomSearchHistory(searchHistoryList)
            }

            override fun onStrSaveHostorySuccess(response: StrSaveSearchResponse) {
                val searchHistoryList = ArrayList<ShortTermListingViewModel>()
                for (searchHistory in response.data) {
                    searchHistoryList.add(ShortTermListingViewModel(searchHistory))
                }
                view.onGetStrSearchHistory(searchHistoryList)
            }

            override fun onSaveHistoryFailed(message :String) {
                view.onError(message)
            }

        })
    }

    /**
     * Replays a saved short-term search; the StrSearchModel arguments are positional, so their
     * order must match its constructor.
     */
    fun setStrModelAndSearch(viewModel: ShortTermListingViewModel) {
        val lat          = viewModel.mLat.toString()
        val long         = viewModel.mLong.toString()
        val guest        = viewModel.mGuestNum.toString()
        // A stored guest count of 0 is sent as "Any"; any other count, such as 3, is sent as its
        // text, "3".
        val guestPro     = if (guest == "0") "Any" else guest
        val savedFacList = ArrayList<SelectionModel>()
        val savedPreList = ArrayList<SelectionModel>()
        // "Wifi,Parking" becomes two selected entries, "Wifi" and "Parking", and "Wifi" alone
        // becomes one. An empty string skips saveFacilities, so any facilities already held in
        // ShortStaySearchUtils stay in place.
        if (viewModel.mAccommodation.isNotEmpty()) {
            if (viewModel.mAccommodation.contains(","))
                viewModel.mAccommodation.split(",")
                        .forEach { e ->
                            savedFacList.add(
                                    SelectionModel(e, true)
                            )
                        }
            else
                savedFacList.add(
                        SelectionModel(viewModel.mAccommodation, true)
                )
            ShortStaySearchUtils.saveFacilities(savedFacList)
        }
        if (viewModel.mPreferences.isNotEmpty()) {
            if (viewModel.mPreferences.contains(","))
                viewModel.mPreferences.split(",")
                        .forEach { e ->
                            savedPreList.add(
                                    SelectionModel(e, true)
                            )
                        }
            else
                savedPreList.add(
                        SelectionModel(viewModel.mPreferences, true)

                )
            ShortStaySearchUtils.savePreferences(savedPreList)
        }
        // searchText and the saved lists go into shared state here. Every later reader of
        // ShortStaySearchUtils sees them, not just this search.
        ShortStaySearchUtils.searchText = viewModel.mTitle
        val searchModel = StrSearchModel(
                viewModel.mTitle,
                viewModel.mPropertyId,
                viewModel.mLocationId,
                lat,
                long,
                viewModel.mRadius,
                viewModel.mMinimumPrice,
                viewModel.mMaxPrice,
                viewModel.mRoomType.removeSuffix(","),
                viewModel.mCheckIn,
                viewModel.mCheckOut,
                ShortStaySearchUtils.getAccommodationQuery(),
                ShortStaySearchUtils.getPreferenceQuery(),
                guestPro
        )
        // The model and the isSearchSaved flag are set before the activity is started, so both are
        // in place when it is created.
        ShortStaySearchUtils.strSearchModel = searchModel
        ShortTermResultsActivity.isSearchSaved = true
        // FLAG_ACTIVITY_NEW_TASK is set because the start goes through the AppCore instance
        // instead of an Activity. getInstance() is force-unwrapped, so a null instance throws.
        AppCore.getInstance()!!.startActivity(Intent(AppCore.getInstance()!!,
                ShortTermResultsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Does the same for a saved room search through RoomSearchUtils. The model has no dates or
     * guest count; instead it carries lease term, race, about-yourself, occupation and nationality
     * straight from the view model.
     */
    fun setRoomModelAndSearch(viewModel: RoomListingViewModel) {
        val lat          = viewModel.mLat.toString()
        val long         = viewModel.mLong.toString()
        val savedAccList = ArrayList<SelectionModel>()
        val savedPrefList= ArrayList<SelectionModel>()
        // Splitting follows the same rule as the short-term path: comma-separated text gives one
        // selected entry per part, and an empty string leaves RoomSearchUtils untouched.
        if (viewModel.mAccommodations.isNotEmpty()) {
            if (viewModel.mAccommodations.contains(","))
                viewModel.mAccommodations.split(",")
                        .forEach { e ->
                            savedAccList.add(
                                    SelectionModel(e, true)
                            )
                        }
            else
                savedAccList.add(SelectionModel(viewModel.mAccommodations, true))
            RoomSearchUtils.saveAcco(savedAccList)
        }
        if (viewModel.mPreferneces.isNotEmpty()) {
            if (viewModel.mPreferneces.contains(","))
                viewModel.mPreferneces.split(",")
                        .forEach { e ->
                            savedPrefList.add(
                                    SelectionModel(e, true)
                            )
                        }
            else
                savedPrefList.add(
                        SelectionModel(viewModel.mPreferneces, true)
                )
            RoomSearchUtils.savePref(savedPrefList)
        }
        RoomSearchUtils.searchText = viewModel.mTitle
        val searchModel = RoomSearchModel(
                viewModel.mTitle,
                viewModel.mPropertyId,
                viewModel.mLocationId,
                lat,
                long,
                viewModel.mRadius,
                viewModel.mMinPrice,
                viewModel.mMaxPrice,
                viewModel.mRoomType.removeSuffix(","),
                RoomSearchUtils.getAccommodationQuery(),
                viewModel.mLeaseTerm,
                viewModel.mRace,
                viewModel.mAboutYourSelf,
                RoomSearchUtils.getPreferenceQuery(),
                viewModel.mOccupation,
                viewModel.mNationality
        )
        // The search model is stored and the flag is set before launch, which matches the
        // short-term path.
        RoomSearchUtils.roomSearchModel = searchModel
        RoomSearchResultsActivity.isSearchSaved = true
        AppCore.getInstance()!!.startActivity(Intent(AppCore.getInstance()!!,
                RoomSearchResultsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
