/*
 * Loads the current listing's blocked dates into numbered rows for the list screen and sends
 * removal requests for dates the user dropped. Both calls use the id held by StsCreator and reach
 * the view only when the response status is true.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.blockdates

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiStrCalendar
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.blockdates.StrBlockedDatesListResponse

class CalendarBlockDatesPresenter(calendardetailView: CalendarBlockDatesView) : BasePresenter<CalendarBlockDatesView>(calendardetailView) {

    fun getCalendarBlockDates(activity: Activity?) {
        val calendarDetailList = ArrayList<CalendarDetailViewModel>()
        ApiStrCalendar.getInstance()?.getStrBlockDatesList(activity!!, StsCreator.getStsId().toString(), object : ApiStrCalendar.blockDatesCallBack {

            override fun onGetBlockDates(holidayDates: StrBlockedDatesListResponse) {
                // Rows are numbered from 1, and a "#"/"Date" header is inserted at index 0
                // afterwards, so two dates d1 and d2 give the rows (#, Date), (1, d1), (2, d2).
                var j = 0
                if (holidayDates.status) {
                    for (data in holidayDates.data!!) {
                        calendarDetailList.add(CalendarDetailViewModel((++j).toString(), data.date!!))
                    }
                    calendarDetailList.add(0, CalendarDetailViewModel("#", "Date"))
                    view.onDetails(calendarDetailList)
                }
            }
        })
    }

    fun removeBlockedDates(activity: Activity?, blockdates: ArrayList<String>) {
        // Dates are joined with commas and the trailing comma is removed, so [a, b] becomes "a,b,"
        // and then "a,b".
        var blockdatesString = ""

        for (i in blockdates) {
            blockdatesString = "$blockdatesString$i,"
        }
        ApiStrCalendar.getInstance()?.removeBlockDates(activity!!, StsCreator.getStsId().toString(), blockdatesString.removeSuffix(","), object : ApiStrCalendar.saveInfoCallBack {
            override fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse) {
                if (editRoomLocationResponse.status) {
                    view.onBlockDatesRemoved()
                }
            }
        })
    }
}
