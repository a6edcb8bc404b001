/*
 * Lets the user pick a stay range and hands it to the hosting MainSearchActivity's
 * shortSearchFragment. afterViews wires the back and submit clicks and opens the picker in range
 * mode over a fixed window. On submit, the first and last selected days become check-in and
 * check-out. They are stored as strings on shortSearchFragment and as dates in
 * ShortStaySearchUtils, and then the screen goes back.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate

import android.view.View
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.search.mainsearch.MainSearchActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import kotlinx.android.synthetic.main.fragment_filter_date.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarFragment : BaseFragmentMVP<CalendarPresenter>(), CalendarView, View.OnClickListener {
    private lateinit var mainSearchActivity: MainSearchActivity
    var calendar : CalendarPickerView? = null

    override fun instantiatePresenter(): CalendarPresenter {
        return CalendarPresenter(this)
    }

    override fun afterViews() {
        mainSearchActivity = activity as MainSearchActivity

        view!!.iv_back.setOnClickListener(this)
        view!!.tv_submit.setOnClickListener(this)

        // The window ends five months and three days from now in Kuala Lumpur time, so from the
        // 10th of one month it runs to the 13th five months later.
        val endDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        endDate.add(Calendar.MONTH, 5)
        endDate.add(Calendar.DAY_OF_MONTH, 3)

        // The first selectable day is two days after now in the device's default zone, so today
        // and the next day cannot be picked.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 2)

        calendar = view!!.calendar
        val initializer = calendar!!.init(tomorrow.time, endDate.time, SimpleDateFormat(
                "MMMM, yyyy", Locale.getDefault()))
        // In range mode, selectedDates holds every day from the first tapped day to the last,
        // which onClick relies on.
        initializer?.inMode(CalendarPickerView.SelectionMode.RANGE)
        calendar!!.scrollToDate(Date())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_date
    }

    override fun onClick(view: View?) {
        if(view == this.view!!.tv_submit){
            // get selected dates
            AppUtils.addLog("StrQuery","${calendar?.selectedDates}")

            val selectedDates = calendar?.selectedDates!!

            // A single selected day is rejected. Picking the 3rd through the 5th gives three
            // entries, so check-in is the 3rd and check-out the 5th.
            if(selectedDates.size > 1){
                val checkInDate = selectedDates[0]

                val checkoutSize = selectedDates.size-1
                val checkOutDate = selectedDates[checkoutSize]

                // shortSearchFragment gets year-month-day strings, while ShortStaySearchUtils
                // receives the Date objects themselves.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

                val checkIn = simpleDateFormat.format(checkInDate)
                mainSearchActivity.shortSearchFragment.mCheckInDate = checkIn

                val checkOut = simpleDateFormat.format(checkOutDate)
                mainSearchActivity.shortSearchFragment.mCheckOutDate = checkOut

                ShortStaySearchUtils.setCheckIn(checkInDate)
                ShortStaySearchUtils.setCheckOut(checkOutDate)
                mainSearchActivity.shortSearchFragment.setDates()

                // go back
                mainSearchActivity.onBackPressed()
            }else{
                AppUtils.showSnack(activity!!,"Please select check-in and check-out dates")
            }
        }else if(view == this.view!!.iv_back){
            mainSearchActivity.onBackPressed()
        }
    }
}
