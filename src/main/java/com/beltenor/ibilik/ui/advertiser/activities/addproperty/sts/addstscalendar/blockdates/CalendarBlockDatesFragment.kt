/*
 * Shows the listing's blocked dates in a list and lets the user remove rows before confirming. The
 * presenter loads the rows in afterViews and returns them through onDetails. Each removal through
 * onItemRemoved records the row's date and drops the row from the adapter. Done or back either
 * sends the collected dates for removal or, if there are none, simply leaves. After a successful
 * removal the host's draft is reloaded and the screen closes.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.blockdates

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.CalendarBlockDatesAdapter
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

import kotlinx.android.synthetic.main.fragment_calendar_block_dates.view.*

class CalendarBlockDatesFragment : BaseFragmentMVP<CalendarBlockDatesPresenter>(), CalendarBlockDatesView, View.OnClickListener, CalendarDetailListener {

    companion object {
        fun getInstance(): CalendarBlockDatesFragment {
            return CalendarBlockDatesFragment()
        }
    }

    override fun instantiatePresenter(): CalendarBlockDatesPresenter {
        return CalendarBlockDatesPresenter(this)
    }


    // Holds the mDate values of rows the user removed; whether this list is empty decides if
    // done/back calls the API or just navigates back.
    var removedItemList: ArrayList<String> = ArrayList()
    override fun afterViews() {
        view!!.iv_back.setOnClickListener(this)
        view!!.btn_done.setOnClickListener(this)
        presenter.getCalendarBlockDates(activity!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_block_dates
    }

    override fun onClick(v: View?) {
        when (v) {
            // Both buttons share one path, so leaving by back with pending removals still sends
            // them to the server rather than dropping them.
            view!!.btn_done, view!!.iv_back -> {
                if (removedItemList.isNotEmpty()) {
                    presenter.removeBlockedDates(activity!!, removedItemList)
                } else {
                    activity?.onBackPressed()
                }
            }


        }

    }

    override fun onItemRemoved(dateModel: CalendarDetailViewModel) {
        removedItemList.add(dateModel.mDate)
        // The adapter is the one set in onDetails, so onDetails must have run before any removal
        // reaches this point.
        var adapter = view!!.rv_calendar_holidays.adapter as CalendarBlockDatesAdapter
        if (adapter != null) {
            adapter.removeItem(dateModel)
        }
    }

    override fun onDetails(detailList: ArrayList<CalendarDetailViewModel>) {
        view!!.rv_calendar_holidays.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view!!.rv_calendar_holidays.adapter = CalendarBlockDatesAdapter(detailList, this)
    }

    override fun onBlockDatesRemoved() {
        // Requires the fragment to be hosted by AddStsCalendarActivity; that activity's presenter
        // reloads the draft so the calendar reflects the removal before this fragment is popped.
        val addStsCalendarActivity = activity as AddStsCalendarActivity
        addStsCalendarActivity.presenter.getDraftInfo(activity!!, StsCreator.getStsId().toString())
        activity?.onBackPressed()
    }
}
