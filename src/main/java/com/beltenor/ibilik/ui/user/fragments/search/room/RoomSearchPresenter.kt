/*
 * Turns the room search form's state into a stored search model and opens the results screen,
 * fills the form's option lists, and clears the form back to its defaults. State is shared through
 * fields on RoomSearchFragment and through RoomSearchUtils: setModelAndSearch reads both, and
 * resetAll writes both and then calls setSearchOptions to rebuild the option lists. Every method
 * looks views up with requireView, so it must run only while the fragment's view exists.
 */
package com.beltenor.ibilik.ui.user.fragments.search.room

import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.searchresults.room.RoomSearchResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.adapters.RoomOptionsAdapter
import com.beltenor.ibilik.view.listeners.RoomOptionClickListener
import com.beltenor.starcore.models.user.roomrental.searchfilters.RoomSearchModel
import com.beltenor.starcore.utils.AppCore

class RoomSearchPresenter(roomSearchView: RoomSearchView) : BasePresenter<RoomSearchView>(roomSearchView) {

    /**
     * A maximum price of 0 means no upper limit. With min "500" and max "300", the search is
     * refused with a snackbar. With min "500" and max "0", it goes ahead.
     */
    fun setModelAndSearch(fragment: RoomSearchFragment) {
        if (fragment.minimumPrice.toInt() > fragment.maximumPrice.toInt()
            && fragment.maximumPrice.toInt() != 0
        ) {
            AppUtils.showSnack(fragment.activity!!, fragment.getString(R.string.error_min_max))
            return
        }

        // The accommodation and preference queries come from RoomSearchUtils, not from fragment
        // fields. The room type string loses only its trailing comma, so "Single,Master," becomes
        // "Single,Master".
        RoomSearchUtils.setRoomSearchModel(
            RoomSearchModel(
                fragment.displayKeyword,
                fragment.mPropertyId,
                fragment.mLocationId,
                fragment.mLat,
                fragment.mLng,
                fragment.mRadius,
                fragment.minimumPrice,
                fragment.maximumPrice,
                fragment.mRoomType.removeSuffix(","),
                RoomSearchUtils.getAccommodationQuery(),
                fragment.mLeaseTerm,
                fragment.mRace,
                fragment.mAboutYourSelf,
                RoomSearchUtils.getPreferenceQuery(),
                fragment.mOccupation,
                fragment.mNationality
            )
        )

        val propertyName = fragment.requireView().findViewById<TextView>(R.id.tv_property).text.toString()
        // Only a non-empty property name is added to autocomplete history, together with the
        // fragment's current ids and coordinates.
        if (propertyName.isNotEmpty()) {
            AutoCompleteParser.addHistoryWord(propertyName, propertyName, propertyName, "", fragment.mPropertyId, fragment.mLocationId, fragment.mLat, fragment.mLng)
        }

        // A new search from the form is saved by its first results page.
        RoomSearchResultsActivity.isSearchSaved = false
        // The activity is started from AppCore.instance rather than an Activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
        AppCore.instance!!.startActivity(
            Intent(AppCore.instance!!, RoomSearchResultsActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Builds five three-column option grids and the nationality spinner from RoomSearchUtils
     * lists. Each `!!` throws if its list is null. The fragment becomes the click listener for
     * every grid, so the cast fails unless it implements RoomOptionClickListener.
     */
    fun setSearchOptions(fragment: RoomSearchFragment) {
        // Room type options
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_room_type).layoutManager =
            GridLayoutManager(fragment.activity!!, 3)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_room_type).adapter =
            RoomOptionsAdapter(RoomSearchUtils.getRoomTypeList()!!, fragment as RoomOptionClickListener)

        // Room group type options
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_group_type).layoutManager =
            GridLayoutManager(fragment.activity!!, 3)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_group_type).adapter =
            RoomOptionsAdapter(RoomSearchUtils.getRoomGroups()!!, fragment as RoomOptionClickListener)

        // Nationality options
        fragment.requireView().findViewById<Spinner>(R.id.sp_nationality).adapter= ArrayAdapter(
            fragment.activity!!,
            R.layout.item_spinner_basic_regular_padding,
            RoomSearchUtils.getNationalities()!!
        )
        // Nationality picks go to the fragment's own item-selected callback, not to this
        // presenter.
        fragment.requireView().findViewById<Spinner>(R.id.sp_nationality).onItemSelectedListener= fragment

        // Race options
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_race).layoutManager =
            GridLayoutManager(fragment.activity!!, 3)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_race).adapter =
            RoomOptionsAdapter(RoomSearchUtils.getRoomRaces()!!, fragment as RoomOptionClickListener)

        // Occupation options
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_occupation).layoutManager =
            GridLayoutManager(fragment.activity!!, 3)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_occupation).adapter =
            RoomOptionsAdapter(RoomSearchUtils.getRoomOccupation()!!, fragment as RoomOptionClickListener)

        // Lease term options
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_lease_term).layoutManager =
            GridLayoutManager(fragment.activity!!, 3)
        fragment.requireView().findViewById<RecyclerView>(R.id.rv_lease_term).adapter =
            RoomOptionsAdapter(RoomSearchUtils.getRoomLeaseList()!!, fragment as RoomOptionClickListener)
    }

    /**
     * Clears the saved preference and accommodation lists before reading them back, so the
     * summaries shown in the text views reflect the empty state.
     */
    fun resetAll(fragment: RoomSearchFragment) {
        fragment.search = true
        fragment.displayKeyword = ""
        RoomSearchUtils.savePref(ArrayList())
        fragment.preference = RoomSearchUtils.getSelectedPreferences()
        RoomSearchUtils.saveAcco(ArrayList())
        fragment.accommodation = RoomSearchUtils.getSelectedAccommidationCount()
        RoomSearchUtils.setKeyWords("")
        fragment.keyword = fragment.getString(R.string.text_any)
        // The "0" prices match the no-limit case checked in setModelAndSearch, and both spinners
        // return to their first entry.
        fragment.minimumPrice = "0"
        fragment.maximumPrice = "0"
        fragment.requireView().findViewById<Spinner>(R.id.sp_min).setSelection(0)
        fragment.requireView().findViewById<Spinner>(R.id.sp_max).setSelection(0)
        fragment.requireView().findViewById<TextView>(R.id.tv_pref_value).text =
            fragment.preference
        fragment.requireView().findViewById<TextView>(R.id.tv_accom_value).text =
            fragment.accommodation
        fragment.requireView().findViewById<TextView>(R.id.tv_key_value).text = fragment.keyword
        fragment.mLocationId = ""
        fragment.mPropertyId = ""
        fragment.mLat = ""
        fragment.mLng = ""
        fragment.mRoomType = ""
        fragment.mAboutYourSelf = ""
        fragment.mLeaseTerm = ""
        fragment.mRace = ""
        fragment.mOccupation = ""
        fragment.requireView().findViewById<TextView>(R.id.tv_property).text = ""
        // The stored model is replaced with a default one, so a later search without
        // setModelAndSearch sees no old filters.
        RoomSearchUtils.setRoomSearchModel(RoomSearchModel())
        // Gives every option grid a fresh adapter built from the current RoomSearchUtils lists.
        setSearchOptions(fragment)
        RoomSearchUtils.setSearchText("")
    }
}
