/*
 * Shows holidays filtered by a year spinner and a month spinner, as the view half of a presenter
 * pair. After the views exist, afterViews asks the presenter for the available dates. The
 * presenter fills the month spinner and then the year spinner, and attaching each listener lets a
 * selection request holiday rows for the chosen year and month. The isLoading flag is set in
 * onItemSelected before a request and cleared in onDetails when rows arrive, so only one request
 * runs at a time.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.holidays

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.advertiser.adapter.CalendarDetailsAdapter
import com.beltenor.ibilik.view.advertiser.adapter.CalendarHolidaysAdapter
import com.beltenor.ibilik.view.advertiser.custom.FancyButton
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel

class CalendarHolidaysFragment : BaseFragmentMVP<CalendarHolidaysPresenter>(), CalendarHolidaysView, View.OnClickListener, CalendarDetailListener, OnItemSelectedListener {
    var isLoading = false
    /**
     * The backing field is never assigned, so each read looks the view up again in the inflated
     * layout; requireView throws if the fragment has no view yet.
     */
    private var ivBack: ImageView? = null
        get() = field ?: requireView().findViewById(R.id.iv_back)
    private var rv_calendar_holidays: RecyclerView? = null
        get() = field ?: requireView().findViewById(R.id.rv_calendar_holidays)
    private var sp_calendar_year: Spinner? = null
        get() = field ?: requireView().findViewById(R.id.sp_calendar_holiday_year)
    private var sp_calendar_month: Spinner? = null
        get() = field ?: requireView().findViewById(R.id.sp_calendar_holiday_month)
    private var btnDone: FancyButton? = null
        get() = field ?: requireView().findViewById(R.id.btn_done)

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_holidays
    }

    override fun afterViews() {
        ivBack!!.setOnClickListener(this)
        btnDone!!.setOnClickListener(this)
        // Requires the fragment to be attached, since activity!! throws otherwise; the reply
        // arrives later through setCalendarMonths and setCalendarYears.
        presenter!!.getHolidayDates(activity!!)
    }

    override fun instantiatePresenter(): CalendarHolidaysPresenter {
        return CalendarHolidaysPresenter(this)
    }

    override fun onClick(view: View?) {
        if (view === ivBack) {
            if (activity != null) activity!!.onBackPressed()
        } else if (view === btnDone) {
            if (activity != null) activity!!.onBackPressed()
        }
    }

    override fun onItemRemoved(dateModel: CalendarDetailViewModel) {
        (rv_calendar_holidays!!.adapter as CalendarDetailsAdapter?)!!.removeItem(dateModel)
    }

    /**
     * Called after every finished load, even an empty one. It clears isLoading and installs a new
     * layout manager and a fresh adapter holding the header row plus the numbered holidays.
     */
    override fun onDetails(detailList: ArrayList<CalendarHolidaysViewModel>) {
        isLoading = false
        rv_calendar_holidays!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_calendar_holidays!!.adapter = CalendarHolidaysAdapter(detailList, this)
    }

    override fun setCalendarYears(yearsList: ArrayList<String>) {
        sp_calendar_year!!.adapter = ArrayAdapter(activity!!, R.layout.item_simple_spinner_white, yearsList)
        sp_calendar_year!!.onItemSelectedListener = this
    }

    override fun setCalendarMonths(monthList: ArrayList<String>) {
        sp_calendar_month!!.adapter = ArrayAdapter(activity!!, R.layout.item_simple_spinner_white, monthList)
        sp_calendar_month!!.onItemSelectedListener = this
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // A year change loads at any position, but a month change at position 0 is ignored. Both
        // read the current item of both spinners, so the month spinner needs its adapter before a
        // year selection fires; the presenter fills months first.
        when (adapterView?.id) {
            R.id.sp_calendar_holiday_year -> {
                if (!isLoading) {
                    // Set before the request so that a second selection arriving before onDetails
                    // does not start another load; that selection is dropped, not queued.
                    isLoading = true
                    presenter!!.getCalendarDetailItems(activity, sp_calendar_year!!.selectedItem.toString(), sp_calendar_month!!.selectedItem.toString())
                }
            }
            R.id.sp_calendar_holiday_month -> {
                if (i == 0) return
                if (!isLoading) {
                    isLoading = true
                    presenter!!.getCalendarDetailItems(activity, sp_calendar_year!!.selectedItem.toString(), sp_calendar_month!!.selectedItem.toString())
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // do nothing
    }

    companion object {
        fun getInstance(): CalendarHolidaysFragment {
            return CalendarHolidaysFragment()
        }
    }
}
