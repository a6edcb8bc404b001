/*
 * Callback that passes the CalendarDetailViewModel of a removed item.
 */
package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel

interface CalendarDetailListener {

    fun onItemRemoved(dateModel: CalendarDetailViewModel)
}
