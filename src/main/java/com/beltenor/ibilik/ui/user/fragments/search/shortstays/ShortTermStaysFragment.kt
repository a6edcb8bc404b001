/*
 * Holds the short-term stay search form: a guest counter, selected unit types and string fields
 * for location, price, dates and filters. The fragment wires clicks on its views and opens the
 * other filter screens through the hosting MainSearchActivity. Setup, dates, resets and the final
 * search are delegated to ShortTermStaysSearchPresenter, which is passed the fragment itself so it
 * can read and write these public fields. Location details arrive from outside through
 * setSearchInformation and setDisplayTerm.
 */
package com.beltenor.ibilik.ui.user.fragments.search.shortstays

import android.view.View
import android.widget.CompoundButton
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyaccommodations.SearchByAccomFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate.CalendarFragment
import com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbypreferences.SearchByPrefsFragment
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.listeners.StrOptionClickListener
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel
import kotlinx.android.synthetic.main.fragment_short_stays_search.*

class ShortTermStaysFragment : BaseFragmentMVP<ShortTermStaysSearchPresenter>(), ShortTermStaysSearchView,
    View.OnClickListener,StrOptionClickListener {

    lateinit var mainSearchActivity: MainSearchActivity
    // Zero is shown as the text_any string. The plus and minus buttons keep it within 0 to 16.
    var mGuest: Int = 0


    var search: Boolean = true
    var searchKeywords: String = ""
    var displayKeyword: String = ""
    var searchLocationName: String = ""
    var keyword: String = ""
    var minimumPrice: String = "0"
    var maximumPrice: String = "0"
    var mLocationId:  String = ""
    var mPropertyId:  String = ""
    var mLat:  String = ""
    var mLng:  String = ""
    var mRadius:  String = ""

    // Comma-terminated list of checked unit type ids, for example "3,7,". It is maintained only by
    // onOptionClicked.
    var mStrType: String = ""
    var mCheckInDate: String = ""
    var mPreferences: String = ""
    var mCheckOutDate: String = ""
    var mFacilities: String = ""


    fun resetAll() {
        presenter.resetAll(this)
    }

    private fun initialize() {
        tv_property.setOnClickListener(this)
        iv_guest_add.setOnClickListener(this)
        iv_guest_minus.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        cl_dates.setOnClickListener(this)
        tv_preferences.setOnClickListener(this)
        tv_facilities.setOnClickListener(this)
    }

    override fun instantiatePresenter(): ShortTermStaysSearchPresenter =
        ShortTermStaysSearchPresenter(this)

    override fun afterViews() {
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        mainSearchActivity = activity as MainSearchActivity

        initialize()
        presenter.setupSpinners(this)
        presenter.setSearchOptions(this)
        presenter.setCurrentDate(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            tv_property -> {
                // The old keyword and label are cleared first, so reopening autocomplete starts
                // from an empty term.
                if (displayKeyword.isNotEmpty()) {
                    displayKeyword = ""
                    tv_property.text = ""
                }
                mainSearchActivity.clearAndOpenAutoComplete()
            }
            iv_guest_add -> {
                // Guest count is capped at 16
                if (mGuest != 16) {
                    mGuest++
                    tv_guests_count.text = "$mGuest+"
                }
            }
            iv_guest_minus -> {
                // At zero the count is not decremented; only the label is reset.
                if (mGuest == 0) {
                    tv_guests_count.text = getString(R.string.text_any)
                } else {
                    // Reaching zero shows text_any instead of "0+". For example, 1 becomes "Any",
                    // while 3 becomes "2+".
                    mGuest--
                    tv_guests_count.text = if (mGuest == 0) getString(R.string.text_any) else "$mGuest+"
                }
            }
            cl_dates -> {
                mainSearchActivity.changeFragment(CalendarFragment())
            }
            tv_preferences -> {
                mainSearchActivity.changeFragment(SearchByPrefsFragment.newInstance(4))
            }
            tv_facilities -> {
                mainSearchActivity.changeFragment(SearchByAccomFragment.newInstance(4))
            }
            tv_submit -> {
                presenter.setModelAndSearch(this)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The activity is reassigned on each resume, and the property label is refreshed from the
        // shared search text.
        mainSearchActivity = activity as MainSearchActivity
        setDisplayTerm()
    }


    fun setDates() {
        presenter.setDates(this)
    }

    override fun onOptionClicked(selectedOption: StrSearchOptionesViewModel, button: CompoundButton) {
        if (selectedOption.mType == ShortStaySearchUtils.STR_TYPE) {
            // The list is redrawn before mStrType changes, so the redraw does not depend on the
            // new value.
            rv_unit_type.adapter!!.notifyDataSetChanged()
            // A checked id is appended only if absent, which avoids duplicates. Checking 7 on "3,"
            // gives "3,7,".
            if (!mStrType.split(",").contains(selectedOption.mId) && selectedOption.mIsChecked) {
                mStrType += selectedOption.mId + ","
            }
            if (!selectedOption.mIsChecked) {
                // An unchecked id is removed by rebuilding the list. The empty piece left by the
                // trailing comma is dropped. Unchecking 3 on "3,7," gives "7,".
                mStrType = mStrType.split(",").filter { it.isNotEmpty() && it != selectedOption.mId }
                    .joinToString("") { "$it," }
            }
        }
    }


    fun setDisplayTerm() {
        // The null check skips the update before the view exists. The text shown comes from
        // ShortStaySearchUtils.searchText; displayKeyword only decides whether to show it.
        if (tv_property != null && displayKeyword.isNotEmpty()) {
            tv_property.text = ShortStaySearchUtils.searchText
        }
    }

    fun setDisplayTerm(display: String) {
        displayKeyword = display
        setDisplayTerm()
    }

    // These values are stored without touching the label, which changes only on a later
    // setDisplayTerm call, such as in onResume.
    fun setSearchInformation(display: String, propertyId: String, locationId: String, lat: String, lng: String) {
        displayKeyword = display
        mPropertyId = propertyId
        mLocationId = locationId
        mLat = lat
        mLng = lng
    }

    override fun getLayoutId(): Int = R.layout.fragment_short_stays_search

}
