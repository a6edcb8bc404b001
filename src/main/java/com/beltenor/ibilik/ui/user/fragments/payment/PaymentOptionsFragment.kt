/*
 * Lets the user choose a payment method inside PaymentActivity. Each image button either goes back
 * or asks the host activity to swap in the next step: instant transfer opens the web payment page
 * and direct bank opens the slip screen. The fragment must be hosted by PaymentActivity, because
 * it casts its activity to that type when the view is created.
 */
package com.beltenor.ibilik.ui.user.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.fragments.payment.transactionslip.SlipFragment

/**
 * A simple [Fragment] subclass.
 */
class PaymentOptionsFragment : Fragment() {

    private lateinit var mainActivity: PaymentActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_options, container, false)
        // The cast throws if the host is any other activity type. The click handlers below reuse
        // this reference instead of looking up the activity again.
        mainActivity = activity as PaymentActivity


        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                mainActivity.onBackPressed()
            }

        })

        view.findViewById<ImageView>(R.id.iv_instant_transfer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                mainActivity.changeFragment(PaymentWebviewFragment())
            }

        })

        view.findViewById<ImageView>(R.id.iv_direct_bank).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                mainActivity.changeFragment(SlipFragment())
            }

        })


        return view

    }


}
