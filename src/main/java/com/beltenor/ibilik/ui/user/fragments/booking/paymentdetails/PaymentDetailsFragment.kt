/*
 * Shows the payment information step of a booking. afterViews registers this fragment as click
 * listener on the back and submit views, and onClick tells them apart by finding the same views
 * again. Back goes to the host activity's back handling. Submit casts the host to BookingActivity
 * and asks it to swap in the payment-accepted fragment, so this fragment must be hosted by a
 * BookingActivity.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.booking.paymentaccepted.BookingPaymentAcceptedFragment

class PaymentDetailsFragment :  BaseFragmentMVP<PaymentDetailsPresenter>(), PaymentDetailsView, View.OnClickListener{

    override fun instantiatePresenter(): PaymentDetailsPresenter {
        return PaymentDetailsPresenter(this)
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
    }

    /**
     * The view argument is compared by identity with each looked-up view; a click from any other
     * view does nothing.
     */
    override fun onClick(view: View?) {
        if(view == requireView().findViewById<ImageView>(R.id.iv_back)){
            activity?.onBackPressed()
        } else if(view == requireView().findViewById<TextView>(R.id.tv_submit)){
            (activity as BookingActivity).changeFragment(BookingPaymentAcceptedFragment())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_booking_payment_information
    }
}
