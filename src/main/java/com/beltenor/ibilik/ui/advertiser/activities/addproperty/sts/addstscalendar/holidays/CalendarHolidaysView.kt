/*
 * Lists the callbacks the holidays presenter uses to hand spinner choices and table rows to the
 * screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.holidays

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel

interface CalendarHolidaysView : BaseView {
    fun onDetails(detailList: ArrayList<CalendarHolidaysViewModel>)
    fun setCalendarYears(yearsList: ArrayList<String>)
    fun setCalendarMonths(monthList: ArrayList<String>)
}
