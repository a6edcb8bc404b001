/*
 * Runs the short-stay search form held by ShortTermStaysFragment by reading and writing the
 * fragment's fields and views directly, with no fields of its own. setupSpinners, setSearchOptions
 * and setCurrentDate fill the price spinners, the unit-type grid and the default dates, and
 * resetAll clears the form and then calls those three again. setModelAndSearch checks the price
 * range, stores a StrSearchModel in the shared ShortStaySearchUtils, records the typed text as
 * history and opens ShortTermResultsActivity. Dates are kept both as the fragment's yyyy-MM-dd
 * strings and as Date objects in ShortStaySearchUtils, and setDates shows the Date objects.
 */
package com.beltenor.ibilik.ui.user.fragments.search.shortstays

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays.ShortTermResultsActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.parser.AutoCompleteParser
import com.beltenor.ibilik.view.adapters.StrOptionsAdapter
import com.beltenor.ibilik.view.listeners.StrOptionClickListener
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.StrSearchModel
import com.beltenor.starcore.utils.AppCore

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ShortTermStaysSearchPresenter(shortTermStaysSearchView: ShortTermStaysSearchView) : BasePresenter<ShortTermStaysSearchView>(shortTermStaysSearchView) {

    fun setModelAndSearch(fragment: ShortTermStaysFragment) {
        val lat = fragment.mLat
        val lng = fragment.mLng

        // A minimum above the maximum is rejected unless the maximum is "any" (0)
        if (fragment.minimumPrice.toInt() > fragment.maximumPrice.toInt() && fragment.maximumPrice.toInt() != 0) {
            // For example, a minimum of 500 with a maximum of 300 shows the snack and returns
            // before any model is stored or screen opened.
            AppUtils.showSnack(fragment.activity!!, fragment.getString(R.string.error_min_max))
            return
        }


        // A guest count of 0 is sent as the text "Any"; any other count is sent as its digits.
        var guests = fragment.mGuest.toString()
        if (guests == "0") {
            guests = "Any"
        }
        // mStrType has one trailing comma removed, so "a,b," becomes "a,b".
        val searchModel = StrSearchModel(
                fragment.displayKeyword,
                fragment.mPropertyId,
                fragment.mLocationId,
                lat,
                lng,
                fragment.mRadius,
                fragment.minimumPrice,
                fragment.maximumPrice,
                fragment.mStrType.removeSuffix(","),
                fragment.mCheckInDate,
                fragment.mCheckOutDate,
                ShortStaySearchUtils.accommodationQuery,
                ShortStaySearchUtils.preferenceQuery,
                guests
        )
        // The model is put in shared static state before the results activity starts, replacing
        // any earlier search.
        ShortStaySearchUtils.strSearchModel = searchModel
        val enteredSearch = fragment.view!!.findViewById<TextView>(R.id.tv_property).text.toString()
        // History is recorded only when the property field has text, and that same text fills all
        // three word fields.
        if (enteredSearch.isNotEmpty()) {
            AutoCompleteParser.addHistoryWord(
                    enteredSearch, enteredSearch, enteredSearch,
                    "", fragment.mPropertyId, fragment.mLocationId,
                    fragment.mLat, fragment.mLng
            )
        }
        // A new search from the form is saved by its first results page.
        ShortTermResultsActivity.isSearchSaved = false
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, and here the start goes through AppCore.instance rather than the
        // fragment's activity.
        AppCore.instance!!.startActivity(Intent(AppCore.instance!!, ShortTermResultsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun resetAll(fragment: ShortTermStaysFragment) {

        fragment.search = true
        fragment.searchKeywords = ""
        fragment.displayKeyword = ""
        fragment.searchLocationName = ""
        fragment.keyword = fragment.getString(R.string.text_any)

        // Both spinners go back to their placeholder at position 0, which stands for no price
        // limit.
        fragment.view!!.findViewById<Spinner>(R.id.sp_min).setSelection(0)
        fragment.view!!.findViewById<Spinner>(R.id.sp_max).setSelection(0)

        fragment.view!!.findViewById<TextView>(R.id.tv_guests_count).text = "Any"

        fragment.mCheckInDate = ""
        fragment.mCheckOutDate = ""

        fragment.mFacilities = ""
        fragment.mPreferences = ""
        fragment.view!!.findViewById<TextView>(R.id.tv_property).text = ""

        // The shared model is replaced with an empty one, so a later results screen does not see
        // the old search.
        ShortStaySearchUtils.strSearchModel = StrSearchModel()
        // The spinners, unit-type grid and default dates are rebuilt in that order, and the new
        // dates are two and three days from now.
        setupSpinners(fragment)
        setSearchOptions(fragment)
        setCurrentDate(fragment)
    }


    fun setupSpinners(fragment: ShortTermStaysFragment) {
        val minPriceArray = ShortStaySearchUtils.priceValues
        // Inserting "0" at the head shifts the values by one, which matches the placeholder title
        // added at position 0 of the displayed list.
        minPriceArray.add(0, "0")
        val minPricesList = ArrayList<String>()
        minPricesList.add("From Min")
        minPricesList.addAll(ShortStaySearchUtils.priceTitles)


        fragment.view!!.findViewById<Spinner>(R.id.sp_min).adapter = ArrayAdapter(fragment.mainSearchActivity, R.layout.item_spinner_basic_regular_padding, minPricesList)
        fragment.view!!.findViewById<Spinner>(R.id.sp_min).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Position 0 is the placeholder and sets "0"; any other position reads the value list
            // at that same index, so position 2 reads minPriceArray[2].
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    fragment.minimumPrice = "0"
                } else {
                    fragment.minimumPrice = minPriceArray[position]
                }
            }
        }

        val maxPriceArray = ShortStaySearchUtils.priceValues
        maxPriceArray.add(0, "0")
        val maxPricesList = ArrayList<String>()
        maxPricesList.add("to Max")
        maxPricesList.addAll(ShortStaySearchUtils.priceTitles)


        fragment.view!!.findViewById<Spinner>(R.id.sp_max).adapter = ArrayAdapter(fragment.mainSearchActivity, R.layout.item_spinner_basic_regular_padding, maxPricesList)
        fragment.view!!.findViewById<Spinner>(R.id.sp_max).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // The maximum uses the same mapping as the minimum, and its "0" is what
            // setModelAndSearch treats as no upper limit.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    fragment.maximumPrice = "0"
                } else {
                    fragment.maximumPrice = maxPriceArray[position]
                }
            }
        }

    }

    fun setSearchOptions(fragment: ShortTermStaysFragment) {

        // The unit types are laid out as a grid of three columns.
        fragment.view!!.findViewById<RecyclerView>(R.id.rv_unit_type).layoutManager = GridLayoutManager(fragment.activity!!, 3)

        // The fragment must implement StrOptionClickListener and unitType must be set, otherwise
        // the cast or the !! throws.
        fragment.view!!.findViewById<RecyclerView>(R.id.rv_unit_type).adapter = StrOptionsAdapter(ShortStaySearchUtils.unitType!!, fragment as StrOptionClickListener)
    }

    //Set dates
    fun setDates(fragment: ShortTermStaysFragment) {
        // The two strings only decide whether anything is shown; the text comes from the Date
        // objects in ShortStaySearchUtils.
        if (fragment.mCheckInDate.isNotEmpty() && fragment.mCheckOutDate.isNotEmpty()) {
            AppUtils.addLog("StrQuery", fragment.mCheckOutDate)
            // With Locale.US, "dd" gives a two-digit day of the month, and "EEE" and "MMM" give
            // short English weekday and month names.
            val dppDateFormat = SimpleDateFormat("dd", Locale.US)
            val dppMonthFormat = SimpleDateFormat("MMM", Locale.US)
            val dppDayFormat = SimpleDateFormat("EEE", Locale.US)

            //set check in and day
            val checkInDateFormatted = ShortStaySearchUtils.checkIn
            fragment.view!!.findViewById<TextView>(R.id.tv_check_in_date).text = dppDateFormat.format(checkInDateFormatted)
            fragment.view!!.findViewById<TextView>(R.id.tv_check_in_day).text = dppDayFormat.format(checkInDateFormatted)
            fragment.view!!.findViewById<TextView>(R.id.tv_check_in_month).text = dppMonthFormat.format(checkInDateFormatted)
            //set check out
            val checkOutDateFormatted = ShortStaySearchUtils.checkOut

            fragment.view!!.findViewById<TextView>(R.id.tv_check_out_date).text = dppDateFormat.format(checkOutDateFormatted)
            fragment.view!!.findViewById<TextView>(R.id.tv_check_out_day).text = dppDayFormat.format(checkOutDateFormatted)
            fragment.view!!.findViewById<TextView>(R.id.tv_check_out_month).text = dppMonthFormat.format(checkOutDateFormatted)
        }
    }
    fun setCurrentDate(fragment: ShortTermStaysFragment) {
        val calendar1 = Calendar.getInstance()
        // Check-in is two days after now, and check-out is one day after check-in.
        val date1 = Date(calendar1.time.time + TimeUnit.DAYS.toMillis(2))
        val date2 = Date(date1.time + TimeUnit.DAYS.toMillis(1))

        //set Check in
        val dateFormatInput = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // format date out
        val date = dateFormatInput.format(date1)
        fragment.mCheckInDate = date
        //set check out
        val dateOut = dateFormatInput.format(date2)
        fragment.mCheckOutDate = dateOut
        // Both strings and both Date objects are set before setDates runs, because it needs the
        // strings to be non-empty and shows the Dates.
        ShortStaySearchUtils.checkIn = date1
        ShortStaySearchUtils.checkOut = date2
        setDates(fragment)
        ShortStaySearchUtils.searchText = ""
    }

}
