/*
 * Callbacks the booking summary presenter uses to return the loaded summary and the cancellation
 * result to the screen.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel

interface BookingSummaryView : BaseView {


    fun getBookingSummaryViewModel(bookingSummary: BookingSummaryViewModel)
    fun canceled(msg: String)
    fun cancelFailed(msg: String)

}
