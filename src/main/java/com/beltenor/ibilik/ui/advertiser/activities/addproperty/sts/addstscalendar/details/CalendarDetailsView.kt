/*
 * Callbacks the presenter uses to deliver loaded detail rows to the screen and to report that
 * removal succeeded.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.details

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

import java.util.ArrayList

interface CalendarDetailsView: BaseView {
    fun onDetails(detailList: ArrayList<CalendarDetailViewModel>)

    fun onDatesRemoves()
}
