/*
 * Shows a numbered list of calendar detail rows for the mode passed in its arguments, and collects
 * the booking ids of rows the user removes. The presenter loads the rows and hands them back
 * through onDetails. Each removal goes through onItemRemoved into removedItemList. When the user
 * leaves by back or done, any collected ids are sent through the presenter. Its success callback,
 * onDatesRemoves, reloads the host activity's draft and closes the screen; with nothing removed,
 * the screen simply goes back.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.details

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.AddStsCalendarActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.CalendarDetailsAdapter
import com.beltenor.ibilik.view.advertiser.listener.CalendarDetailListener
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

import kotlinx.android.synthetic.main.fragment_calendar_details.*

import java.util.ArrayList

class CalendarDetailsFragment: BaseFragmentMVP<CalendarDetailsPresenter>(),
    CalendarDetailsView, View.OnClickListener, CalendarDetailListener {

    /**
     * Nullable because afterViews overwrites it with arguments?.getInt, which yields null when the
     * fragment has no arguments.
     */
    private var calendarMode: Int? = 0

    /**
     * Holds the mBookingId of each removed row, with no duplicate check; a non-empty list makes
     * leaving the screen send a removal request instead of going straight back.
     */
    var removedItemList: ArrayList<String> = ArrayList()

    companion object {
        // The mode is stored under the "Mode" key, which afterViews reads back.
        fun getInstance(calendarMode: Int): CalendarDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("Mode", calendarMode)

            val fragment = CalendarDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_calendar_details

    override fun instantiatePresenter(): CalendarDetailsPresenter = CalendarDetailsPresenter(this)

    override fun afterViews() {
        iv_back.setOnClickListener(this)
        btn_done.setOnClickListener(this)

        // Without arguments this becomes null, so the presenter matches neither mode and no rows
        // load.
        calendarMode = arguments?.getInt("Mode")

        // setUI uses requireView, so it must run once the fragment's view exists, as it does here
        // in afterViews.
        presenter.setUI(this, calendarMode)
        presenter.getCalendarDetailItems(activity, calendarMode)
    }

    override fun onClick(view: View?) {
        // Back and done share one exit path, so both send pending removals before leaving.
        if ((view == iv_back) || (view == btn_done)) {
            if (!removedItemList.isNullOrEmpty()) {
                presenter.removeHighPriceDates(activity!!, removedItemList)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    override fun onItemRemoved(dateModel: CalendarDetailViewModel) {
        removedItemList.add(dateModel.mBookingId)
        // The adapter is the one created in onDetails; the unchecked cast throws if no rows were
        // loaded yet.
        val mAdapter = rv_booking_details.adapter as CalendarDetailsAdapter
        mAdapter?.removeItem(dateModel)
    }

    override fun onDetails(detailList: ArrayList<CalendarDetailViewModel>) {
        rv_booking_details.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_booking_details.adapter = CalendarDetailsAdapter(detailList, this, calendarMode)

    }

    /**
     * Called only after the server reports success; it assumes the host is AddStsCalendarActivity
     * and asks it to reload the draft for StsCreator.stsId before going back.
     */
    override fun onDatesRemoves() {
        (activity as AddStsCalendarActivity).presenter.getDraftInfo(activity!! as Activity, "${StsCreator.stsId}")

        activity?.onBackPressed()
    }

}
