/*
 * Loads the summary of the current booking and handles cancelling it for a BookingSummaryView.
 * Neither method takes a booking id: both read it from ShortStaySearchUtils, so it must be set
 * before either is called. A loaded summary is wrapped in a BookingSummaryViewModel and passed to
 * the view. Cancelling first opens a reason dialog, and only after a reason is entered does it
 * call the API. The outcome then goes to canceled or cancelFailed.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel
import com.beltenor.starcore.calls.user.ApiBooking
import com.beltenor.starcore.models.user.booking.summary.BookingSummaryResponse

class BookingSummaryPresenter(bookingSummaryView: BookingSummaryView) :
    BasePresenter<BookingSummaryView>(bookingSummaryView) {


    /**
     * The view is only told when the request succeeds, and it then gets a new view model built
     * from the response's data.
     */
    fun getBookingSummary(activity: Activity) {
        ApiBooking.getInstance()
            .getBookingSummary(activity,
                ShortStaySearchUtils.getBookingId(),
                object : ApiBooking.BookingSummaryCallback {
                    override fun onSummarySuccess(bookingSummaryResponse: BookingSummaryResponse) {
                        this@BookingSummaryPresenter.view.getBookingSummaryViewModel(
                            BookingSummaryViewModel(
                                bookingSummaryResponse.data
                            )
                        )
                    }

                    override fun onSummaryFailed(message: String) {}
                })

    }


    /**
     * The request is nested inside the dialog callback, so the typed reason is sent along with the
     * booking id to the cancel call.
     */
    fun cancelBooking(activity: Activity) {
        DialogUtils.showReasonDialog(
            activity,
            object : DialogUtils.DialogCancelreasonCallBack {
                // Closing the dialog without a reason sends no request and tells the view nothing.
                override fun onCancel() {}

                override fun onReasonEntered(reason: String) {
                    ApiBooking.getInstance()
                        .cancelBooking(activity,
                            ShortStaySearchUtils.getBookingId(),
                            reason,
                            object : ApiBooking.BookingCancelationCallBack {
                                override fun onCanceled(bookingSummaryResponse: BookingSummaryResponse) {
                                    // A response can reach onCanceled and still carry status
                                    // false. Its message then goes to cancelFailed, so the view
                                    // handles it the same way as a failed call.
                                    if (bookingSummaryResponse.status) {

                                        this@BookingSummaryPresenter.view.canceled(
                                            bookingSummaryResponse.message.toString()
                                        )
                                    } else {
                                        this@BookingSummaryPresenter.view.cancelFailed(
                                            bookingSummaryResponse.message.toString()
                                        )
                                    }
                                }

                                // Here the failure text comes from the API layer itself, not from
                                // a response body.
                                override fun onCancelFailed(message: String) {
                                    this@BookingSummaryPresenter.view.cancelFailed(
                                        message
                                    )
                                }

                            })
                }
            }
        )
    }
}
