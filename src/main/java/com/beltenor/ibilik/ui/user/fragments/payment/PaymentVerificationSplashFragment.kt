/*
 * Confirms a payment once the web page reports success. It asks ApiPayment for the rental payment
 * status of the room in RoomSearchUtils.roomID and, when the reply arrives, fills in the reference
 * number and a thank-you line. All three buttons close the host activity. Only the chat-advertiser
 * button sets RESULT_OK first, so the caller can tell that choice apart from the others.
 */
package com.beltenor.ibilik.ui.user.fragments.payment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.calls.user.ApiPayment
import com.beltenor.starcore.models.user.payment.paymentstatus.RentalPaymentStatus

/**
 * A simple [Fragment] subclass.
 */
class PaymentVerificationSplashFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_accepted, container, false)


        val okBtn = view.findViewById<TextView>(R.id.tv_ok_btn)
        okBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                activity?.finish()
            }
        })

        val chatAdvertiser = view.findViewById<TextView>(R.id.tv_chat_advertiser)
        chatAdvertiser.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The result has to be set before finish so that it is delivered to the activity
                // that started this one.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })

        val status = view.findViewById<TextView>(R.id.tv_status)
        status.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                activity?.finish()
            }
        })

        // The request starts before the view is returned. The callback reaches views through
        // getView() with safe calls, so nothing is written if the view is gone by the time the
        // reply comes back.
        ApiPayment.getInstance()?.rentalPaymentStatus(activity!!, RoomSearchUtils.roomID, object : ApiPayment.RentalPaymentStatusCallBack{
            override fun onSuccess(releasePaymentResponse: RentalPaymentStatus) {
                getView()?.findViewById<TextView>(R.id.tv_number)?.text = releasePaymentResponse.data!!.refNumber
                getView()?.findViewById<TextView>(R.id.tv_thank)?.text = "Thank you, ${releasePaymentResponse.data!!.user} for the payment"

            }

        })



        return view
    }

}
