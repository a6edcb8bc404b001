/*
 * Shows the payment choices for a booking and starts the chosen payment path. afterViews attaches
 * click listeners and fills paymentDetails with gateway settings and bill data. onClick then does
 * one of two things: it hands that map to the MOLPay SDK activity, or it builds a server payment
 * URL from the current booking id and opens it in a web view inside BookingActivity.
 * paymentDetails is read only on click, so it is filled before any gateway launch.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingpaymentoptions

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.molpay.molpayxdk.MOLPayActivity
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.constants.HttpConstants

import java.io.Serializable
import java.util.HashMap

class BookingPaymentOptionFragment() : BaseFragmentMVP<BookingPaymentOptionsPresenter>(), BookingPaymentView,
    View.OnClickListener {

    /**
     * Keys use mp_ names, and the values mix Booleans and Strings, so Any is the value type. The
     * map is filled once in afterViews and reused on every gateway launch.
     */
    private val paymentDetails: HashMap<String, Any> = HashMap()

    override fun instantiatePresenter(): BookingPaymentOptionsPresenter {
        return BookingPaymentOptionsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_booking_payment_option
    }

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_credit).setOnClickListener(this)

        //paymentDetail is a HashMap datatype that carry all required information.
        //Change this value to valid payment information required to performed transaction.
        paymentDetails["mp_sandbox_mode"] = true
        paymentDetails["mp_dev_mode"] = false
        paymentDetails["mp_username"] = "username"
        paymentDetails["mp_password"] = "password"
        paymentDetails["mp_merchant_ID"] = "merchantid"
        paymentDetails["mp_app_name"] = "appname"
        paymentDetails["mp_verification_key"] = "vkey123"
        paymentDetails["mp_amount"] = "1.10"
        paymentDetails["mp_order_ID"] = "orderid123"
        paymentDetails["mp_currency"] = "MYR"
        paymentDetails["mp_country"] = "MY"
        paymentDetails["mp_channel"] = "multi"
        paymentDetails["mp_bill_description"] = "billdesc"
        paymentDetails["mp_bill_name"] = "billname"
        paymentDetails["mp_bill_email"] = "email@domain.com"
        paymentDetails["mp_bill_mobile"] = "+1234567"
    }

    override fun onClick(v: View) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            activity?.onBackPressed()
        } else if (v === requireView().findViewById<TextView>(R.id.tv_online)) {
            val i = Intent(activity!!, MOLPayActivity::class.java)
            // The cast to Serializable makes putExtra pick its Serializable overload. HashMap
            // implements Serializable, so the cast always succeeds.
            i.putExtra("paymentDetails", paymentDetails as Serializable)
            // Request code 9999 tags the SDK's result when it comes back to onActivityResult.
            startActivityForResult(i, 9999)
        } else if (v === requireView().findViewById<TextView>(R.id.tv_credit)) {
            // A fresh BaseConfigModel supplies the date and vc query values. The URL reads base
            // URL + payment/str?booking_id=<id>&date=<mDate>&vc=<mVc>, with bookingId taken from
            // ShortStaySearchUtils as it stands at click time.
            val config = BaseConfigModel()
            // The cast on the next line needs a BookingActivity host and throws ClassCastException
            // under any other activity.
            val mUrl = HttpConstants.getBaseURL(activity!!) + "payment/str?booking_id=" + ShortStaySearchUtils.bookingId + "&date=" + config.mDate + "&vc=" + config.mVc
            (activity as BookingActivity).changeFragment(CommonWebviewFragment.newInstance(mUrl, "Payment") as Fragment)
        }
    }

}
