/*
 * This is the acknowledgement step of the payment flow. The confirm button moves on to
 * PayInfoFragment only when the understand switch is on; otherwise it shows a snackbar asking the
 * user to accept. Navigation goes through PaymentActivity.changeFragment, so this fragment must be
 * hosted by that activity.
 */
package com.beltenor.ibilik.ui.user.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.fragments.payment.info.PayInfoFragment
import com.beltenor.ibilik.utils.AppUtils

/**
 * A simple [Fragment] subclass.
 */
class PaymentStartFragment : Fragment() {
    private lateinit var mainActivity: PaymentActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_start, container, false)
        mainActivity = activity as PaymentActivity


        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mainActivity.onBackPressed()
            }

        })

        val confirmView = view.findViewById<ImageView>(R.id.iv_confirm)
        // The switch is read when confirm is tapped, not when the view is built, so toggling it at
        // any point before the tap takes effect.
        val switchCompat = view.findViewById<SwitchCompat>(R.id.st_understand)

        confirmView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // For example, if the switch is off and the user taps confirm, nothing navigates
                // and only the payment_accept_error snackbar appears.
                if(switchCompat.isChecked){
                    mainActivity.changeFragment(PayInfoFragment())
                }else{
                    AppUtils.showSnack(mainActivity, activity!!.getString(R.string.payment_accept_error))
                }
            }

        })
        return view
    }
}
