/*
 * Drives the short-stay calendar screen. It sets up the range date picker and turns a picked range
 * into a dialog. It then sends the chosen action to the calendar API as either blocked dates or
 * higher-price dates. Every request uses the id held by StsCreator. Each save or draft callback
 * reaches the view only on success, and for saves only when the response status is true; false
 * statuses and the draft error callback produce no view call.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar

import android.app.Activity

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.advertiser.DialogHandler
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.calls.advertiser.calls.ApiStrCalendar
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddStsCalendarPresenter(calendarView: AddStsCalendarView) : BasePresenter<AddStsCalendarView>(calendarView) {

    fun saveBlockDates(activity: AddStsCalendarActivity, dateFrom: String, dateTo: String) {
        ApiStrCalendar.getInstance()?.saveBlockDates(activity, StsCreator.getStsId().toString(), dateFrom, dateTo, object : ApiStrCalendar.saveInfoCallBack {
            override fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse) {
                if (editRoomLocationResponse.status) {
                    view.blockDatesSaved()
                }
            }
        })
    }

    /**
     * Follows the same flow as saveBlockDates, but also passes rental, the price text the dialog
     * returns, and reports back through higherPriceDatesSaved.
     */
    fun saveHighPriceDates(activity: AddStsCalendarActivity, dateFrom: String, dateTo: String, rental: String) {
        ApiStrCalendar.getInstance()?.saveHighPriceDates(activity, StsCreator.getStsId().toString(), dateFrom, dateTo, rental, object : ApiStrCalendar.saveInfoCallBack {
            override fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse) {
                if (editRoomLocationResponse.status) {
                    view.higherPriceDatesSaved()
                }
            }
        })
    }

    fun showDialog(activity: AddStsCalendarActivity, selectedDates: List<Date>) {

        //for getting dates from selectedDates list and converting them into string and sent to api
        var startDateToSend = StsCreator.getDateAsString(selectedDates[0])
        // The range ends are the first and last entries of selectedDates; with one picked day both
        // indexes are 0, so start and end are the same date.
        var endDateToSend = if (selectedDates.isNotEmpty())
            StsCreator.getDateAsString(selectedDates[selectedDates.size - 1])
        else {
            startDateToSend
        }

        //For Showing dates into dialogue
        var startDate = StsCreator.getDateAsStringWithDayFirst(selectedDates[0])
        // The same two dates are formatted again, day first, for display, while the values above
        // keep the format sent to the API.
        var endDate = if (selectedDates.isNotEmpty())
            StsCreator.getDateAsStringWithDayFirst(selectedDates[selectedDates.size - 1])
        else
            startDate
        // The dialog title is "start - end", and the two display dates are also passed separately.
        DialogHandler.showAddingDatesDialog(activity, "$startDate - $endDate", startDate, endDate, object : DialogHandler.AddingDatesListener {
            override fun onSaveClicked(selectedType: String, rental: String) {
                // selectedType must match one of these two labels exactly; any other value saves
                // nothing.
                when (selectedType) {
                    //This block is to send request to set high price dates
                    "Higher Price/Peak Time" -> {
                        saveHighPriceDates(activity, startDateToSend!!, endDateToSend!!, rental)
                    }

                    "Block Date" -> {
                        saveBlockDates(activity, startDateToSend!!, endDateToSend!!)
                    }
                }
            }

            override fun onRangeClicked() {

            }
        })
    }

    /**
     * Fetches the listing draft by roomId and hands it to onRoomDraftInfoSuccess; the block-dates
     * screen calls this to refresh the host after removing dates.
     */
    fun getDraftInfo(activity: Activity, roomId: String) {
        ApiSTS.getInstance()!!.getStsDraft(activity, roomId, object : ApiSTS.roomDraftCallback {
            override fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse) {
                view.onRoomDraftInfoSuccess(roomDraftResponse)
            }

            override fun onGetListError() {
            }

        })
    }

    fun setUpCalendar(activity: AddStsCalendarActivity) {
        // minTime ends up five months and three days ahead in the Kuala Lumpur zone, and maxTime
        // two days ahead in the device zone; init receives maxTime first and minTime second.
        val minTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        minTime.add(Calendar.MONTH, 5)
        minTime.add(Calendar.DATE, 3)

        val maxTime = Calendar.getInstance()
        maxTime.add(Calendar.DATE, 2)
        val dates = ArrayList<Date>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The picker uses range selection, highlights the dates from
        // ShortStaySearchUtils.getUnAvailableDates and shows the StsCreator holiday subtitles; the
        // ?. calls after inMode skip the rest of the setup if it returns null.
        activity.findViewById<CalendarPickerView>(R.id.calendar_sts)
                .init(maxTime.time, minTime.time, SimpleDateFormat("MMMM-yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                ?.withHighlightedDates(ShortStaySearchUtils.getUnAvailableDates())?.withSubTitles(StsCreator.getHolidaySubTitles())
        // The picker is looked up by id again to scroll it to the current time once setup is done.
        activity.findViewById<CalendarPickerView>(R.id.calendar_sts).scrollToDate(Date())
    }
}
