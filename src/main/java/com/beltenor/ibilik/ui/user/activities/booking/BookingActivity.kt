/*
 * Runs the booking flow in one container, starting at BookingCalendarFragment and moving forward
 * through changeFragment, which keeps every step on the back stack. A RESULT_OK from any launched
 * activity advances to BookingPaymentAcceptedFragment. onBackPressed then ignores back presses on
 * that screen and on the summary screen.
 */
package com.beltenor.ibilik.ui.user.activities.booking

import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.booking.bookingcalendar.BookingCalendarFragment
import com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary.BookingSummaryFragment
import com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted.BookingPaymentAcceptedFragment

class BookingActivity : BaseActivityMVP<BookingPresenter>(), BookingView {

    /**
     * Last fragment given to changeFragment. It is null until then and is not updated when the
     * back stack pops.
     */
    var activeFragment: Fragment? = null

    override fun afterViews() {
        // The calendar is added with no back stack entry, so a back press on it with an empty
        // stack closes the activity.
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fragment_container_booking, BookingCalendarFragment())
        ft.commit()
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
    }

    override fun instantiatePresenter(): BookingPresenter {
        return BookingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_booking_container
    }

    fun changeFragment(fragment: Fragment) {
        activeFragment = fragment
        val t = supportFragmentManager.beginTransaction()
        t.replace(R.id.fragment_container_booking, fragment)
        t.addToBackStack(null)
        t.commit()
    }

    /**
     * The payment-accepted fragment is shown only for a RESULT_OK result; a cancelled or failed
     * payment leaves the current screen. The 9999 / RESULT_OK check only adds a second log line.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) changeFragment(BookingPaymentAcceptedFragment())
        // This log runs for every result, whatever its request code, and prints null when data or
        // the extra is missing.
        Log.d(
            "MOLPAY",
            "MOLPay result = " + data?.getStringExtra("transactionResult")
        )
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                Log.d(
                    "MOLPAY",
                    "MOLPay result = " + data?.getStringExtra("transactionResult")
                )

                // Transaction is done.
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are dropped while the recorded fragment is the payment-accepted or summary
        // fragment. Every other case, including null, uses the default back handling.
        if (activeFragment != null) {
            if (activeFragment is BookingPaymentAcceptedFragment) {
            } else if (activeFragment is BookingSummaryFragment) {
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

}
