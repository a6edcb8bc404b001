/*
 * Shows the confirmation screen after a booking's payment is accepted. Half a second after the
 * views are set up, it asks its presenter for the payment status. The presenter's callbacks then
 * fill in the reference number, share text, thank-you line and booking date. Order matters: the
 * booking ID label is built from mRefNumber when getUserName runs, so getRefNumber has to arrive
 * first. The share button gets its click listener only after share content arrives, so tapping it
 * earlier does nothing.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.activities.booking.BookingSummaryActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary.BookingSummaryFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.calls.user.ApiPayment
import kotlinx.android.synthetic.main.fragment_booking_payment_accepted.*

class BookingPaymentAcceptedFragment : BaseFragmentMVP<BookingPaymentAcceptedPresenter>(),
    BookingPaymentAcceptedView, View.OnClickListener {

    // Empty until getShareContent supplies the text that the share button sends out.
    var mShareContent = ""
    var mRefNumber = ""
    override fun afterViews() {
        tv_accepted_next.setOnClickListener(this)
        tv_chat_with_host.setOnClickListener(this)
        // activity?.let skips the request if the fragment has no activity once the delay ends.
        Handler().postDelayed(Runnable {
            activity?.let { presenter.getPaymentStatus(it) }
        }, 500)

    }

    override fun instantiatePresenter(): BookingPaymentAcceptedPresenter {
        return BookingPaymentAcceptedPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_booking_payment_accepted
    }


    override fun onClick(view: View?) {
        // Both known host activities swap in BookingSummaryFragment. Any other host ignores the
        // tap.
        if (view == tv_accepted_next) {
            val activity: Activity? = activity
            if (activity is BookingActivity) {
                activity.changeFragment(BookingSummaryFragment())
            } else {
                if (activity is BookingSummaryActivity) {
                    activity.changeFragment(BookingSummaryFragment())
                }
            }
        } else if (view == tv_share) {
            AppUtils.shareContent(mShareContent)
        } else if (view == tv_chat_with_host) {
        }
    }

    override fun getRefNumber(ref: String) {
        mRefNumber = ref
        // The ?. means that if getInstance returns null, no trace is recorded and no error is
        // raised.
        ApiPayment.getInstance()
            ?.addTrace(activity!!, ShortStaySearchUtils.getBookingId(), object :
                ApiPayment.TraceAddedCallBack {
                override fun onTraceAdded() {

                }
            })

    }

    override fun getShareContent(shareContent: String) {
        mShareContent = shareContent
        tv_share?.setOnClickListener(this)
    }

    override fun getUserName(userName: String) {
        tv_thank?.text = userName
        // Uses whatever mRefNumber holds when this runs, so the label reads "Booking ID: " with
        // nothing after it if the reference number has not arrived yet.
        tv_number_id?.text = "Booking ID: $mRefNumber"

    }

    override fun getBookingDate(mBookingDate: String) {
        tv_booking_date?.text = mBookingDate

    }

}
