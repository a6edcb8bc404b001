/*
 * Fetches holiday data through ApiSTS and turns each response into lists the holidays view can
 * show. getHolidayDates supplies the spinner choices, and getCalendarDetailItems builds the table
 * rows for one year and month. Both report back through the view held by BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.holidays

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.models.advertiser.models.strcalendar.dateselections.StrDateSelectionResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.holidays.StrHolidaysResponse

class CalendarHolidaysPresenter : BasePresenter<CalendarHolidaysView> {
    constructor(calendardetailView: CalendarHolidaysView) : super(calendardetailView)

    fun getHolidayDates(activity: Activity) {
        ApiSTS.getInstance().getStrHolidayDates(activity, object : ApiSTS.calendarHolidayDatesCallBack {
            override fun onGetHolidayDates(holidayDates: StrDateSelectionResponse) {
                if (holidayDates.status) {
                    val yearArrayList = ArrayList<String>()
                    val monthArrayList = ArrayList<String>()
                    // Months from every year are appended to one flat list, so two years with
                    // twelve months each give 24 entries, repeats included.
                    for (data in holidayDates.data) {
                        yearArrayList.add(data.year)
                        for (i in data.month) {
                            monthArrayList.add(i)
                        }
                    }
                    // Months are set before years, so both spinners have items when the year
                    // spinner's selection triggers a detail load. Nothing reaches the view when
                    // status is false.
                    view!!.setCalendarMonths(monthArrayList)
                    view!!.setCalendarYears(yearArrayList)
                }
            }
        })
    }

    fun getCalendarDetailItems(activity: Activity?, year: String, month: String) {
        val calendarDetailList = ArrayList<CalendarHolidaysViewModel>()
        ApiSTS.getInstance().getStrHolidays(activity!!, year, month, object : ApiSTS.calendarHolidaysCallBack {
            override fun onGetHolidays(holidayDates: StrHolidaysResponse) {
                if (holidayDates.status) {
                    var i = 0
                    for (data in holidayDates.data) {
                        // Rows are numbered from 1 in response order.
                        calendarDetailList.add(CalendarHolidaysViewModel((++i).toString(), data.title, data.description, data.date, data.type))
                    }
                    // The header row is inserted after numbering, so three holidays become the
                    // header, then rows 1, 2 and 3.
                    calendarDetailList.add(0, CalendarHolidaysViewModel("#", "Title", "Detail", "Date", ""))
                }
                // Runs even when status is false, passing an empty list so the fragment still
                // clears its loading flag.
                view!!.onDetails(calendarDetailList)
            }
        })
    }
}
