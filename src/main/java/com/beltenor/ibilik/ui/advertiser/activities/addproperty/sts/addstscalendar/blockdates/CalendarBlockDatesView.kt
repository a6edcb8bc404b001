/*
 * Callbacks from the block-dates presenter: onDetails delivers the header plus numbered rows, and
 * onBlockDatesRemoved signals a successful removal.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstscalendar.blockdates

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

interface CalendarBlockDatesView : BaseView {
    fun onDetails(detailList: ArrayList<CalendarDetailViewModel>)

    fun onBlockDatesRemoved()
}
