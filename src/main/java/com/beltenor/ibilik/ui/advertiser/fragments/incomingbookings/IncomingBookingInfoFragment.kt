/*
 * Shows one incoming booking's details through data binding. onCreateView inflates the layout and
 * keeps the binding. afterViews wires both back controls and asks the presenter to load the
 * booking whose id is stored in Paper. The presenter then calls getIncomingBookingInfo, which
 * fills the binding. Both back controls pop the activity's fragment back stack.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.incomingbookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.IncomingBookingInfoDataBinding
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel

import io.paperdb.Paper
import kotlinx.android.synthetic.main.fragment_incoming_booking_info.*

class IncomingBookingInfoFragment : BaseFragmentMVP<IncomingBookingInfoPresenter>(), IncomingBookingInfoView, View.OnClickListener  {
    override fun getIncomingBookingInfo(incomingBooking: IncomingBookingInfoViewModel) {

        incomingBookingInfoDataBinding.incomingbooking = incomingBooking
        // Applies the new booking to the views at once rather than waiting for the next frame.
        incomingBookingInfoDataBinding.executePendingBindings()

    }

    // Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
    lateinit var incomingBookingInfoDataBinding: IncomingBookingInfoDataBinding

    // The layout is inflated through data binding in onCreateView, not from this id.
    override fun getLayoutId(): Int = -1


    override fun instantiatePresenter(): IncomingBookingInfoPresenter = IncomingBookingInfoPresenter(this)

    override fun afterViews() {
        tv_back.setOnClickListener(this)
        iv_back.setOnClickListener(this)

        // A booking id must already be saved under "Incoming_booking_id" in Paper's default book.
        presenter.getIncomingBookingInfo(activity!!, Paper.book().read("Incoming_booking_id"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment's returned root is attached by the fragment
        // manager.
        incomingBookingInfoDataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_incoming_booking_info,container,false)
        return incomingBookingInfoDataBinding.root
    }

    override fun onClick(v: View) {
        when(v){
            tv_back -> {
                val fragmentManager = activity?.supportFragmentManager
                fragmentManager?.popBackStack()
            }
            iv_back -> {
                val fragmentManager = activity?.supportFragmentManager
                fragmentManager?.popBackStack()
            }
        }
    }
}
