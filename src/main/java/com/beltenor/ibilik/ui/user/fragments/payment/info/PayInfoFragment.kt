/*
 * Shows a payment breakdown inside PaymentActivity. After the views are ready, it asks the
 * presenter for payment info for RoomSearchUtils.roomID. The reply comes back through
 * onGetPaymentInfo, which fills four text fields or shows an error dialog. The back icon returns
 * to the previous screen, and the next icon switches the activity to PaymentOptionsFragment.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.info

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.payment.PaymentOptionsFragment
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.models.user.payment.paymentinfo.PaymentInformationResponse
import com.beltenor.starcore.utils.CoreUtils

class PayInfoFragment : BaseFragmentMVP<PayInfoPresenter>(), PayInfoView, View.OnClickListener {

    /**
     * Set in afterViews, where the cast requires the host to be PaymentActivity; onClick relies on
     * it already being assigned.
     */
    private lateinit var mainActivity : PaymentActivity

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_information
    }

    override fun instantiatePresenter(): PayInfoPresenter {
        return PayInfoPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as PaymentActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_more_info).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_next).setOnClickListener(this)
        // Issued after mainActivity is assigned, because the presenter is handed the activity for
        // the call.
        presenter.getPaymentInfo(mainActivity, RoomSearchUtils.roomID)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by reference with views looked up again from the layout.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                mainActivity.onBackPressed()
            }
            requireView().findViewById<ImageView>(R.id.iv_next) -> {
                mainActivity.changeFragment(PaymentOptionsFragment())
            }
        }
    }

    override fun onGetPaymentInfo(paymentInformationResponse: PaymentInformationResponse) {
        // On a false status the value fields keep their previous text and the server message
        // appears in an error dialog instead.
        if (paymentInformationResponse.status) {
            requireView().findViewById<TextView>(R.id.tv_deposit_booking_value).text =
                paymentInformationResponse.data.deposit
            requireView().findViewById<TextView>(R.id.tv_rental_value).text =
                paymentInformationResponse.data.rental
            requireView().findViewById<TextView>(R.id.tv_utilities_value).text =
                paymentInformationResponse.data.utilities
            requireView().findViewById<TextView>(R.id.tv_total_value).text =
                paymentInformationResponse.data.total
        }else {
            CoreUtils.showErrorDialog(requireActivity(), paymentInformationResponse.message)
        }
    }
}
