/*
 * Shows an advertiser's incoming bookings and lets them reject a booking with a reason or open its
 * details. afterViews asks the presenter to fetch the bookings. The presenter then calls
 * getIncomingBookings, which builds a list adapter that reports clicks back to this activity.
 * Rejecting opens a reason popup, and its submit hands the reason and booking id to the presenter.
 * Viewing stores the booking id with Paper and then swaps the info fragment into the screen's
 * container.
 */
package com.beltenor.ibilik.ui.advertiser.activities.incomingbookings

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.incomingbookings.IncomingBookingInfoFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.view.adapters.IncomingBookingsAdapter
import com.beltenor.ibilik.view.listeners.IncomingBookingListener
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel

import io.paperdb.Paper

import java.util.ArrayList

class IncomingBookingActivity :
    BaseActivityMVP<IncomingBookingPresenter>(),
    IncomingBookingView,
    IncomingBookingListener,
    View.OnClickListener {

    override fun instantiatePresenter(): IncomingBookingPresenter = IncomingBookingPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_incoming_booking

    override fun afterViews() {

        // The fetch runs asynchronously, and its result only reaches the screen later through the
        // getIncomingBookings callback.
        presenter.getIncomingBookings(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Each call sets a new layout manager and a new adapter. A reload after a rejection therefore
     * rebuilds the list from scratch instead of updating the old adapter.
     */
    override fun getIncomingBookings(incomingBookingsList: ArrayList<IncomingBookingViewModel>) {

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rv_incoming).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_incoming).adapter =
            IncomingBookingsAdapter(incomingBookingsList, this)
    }

    override fun onIncomingBookingClicked(incomingBooking: IncomingBookingViewModel) {

        // The popup shows the booking code. Only a submit triggers a rejection, and closing the
        // popup does nothing.
        DialogUtils.showRejectReasonPopup(this,
            incomingBooking.mBookingCode,
            object : DialogUtils.RejectBookingPopupListener {

                override fun onSubmit(reason: String) {

                    presenter.rejectBooking(this@IncomingBookingActivity,
                        reason,
                        incomingBooking.mBookingId)
                }

                override fun onClose(view: View) {

                }
            })
    }

    override fun onIncomingBookingViewClicked(incomingBooking: IncomingBookingViewModel) {

        // The id is written under this key before the fragment is shown, because the fragment is
        // created with no arguments.
        Paper.book().write("Incoming_booking_id", incomingBooking.mBookingId)


        changeFragment(IncomingBookingInfoFragment())
    }

    override fun onClick(view: View?) {
        // The clicked view is compared with the back icon found by id. Clicks from any other view
        // fall through and are ignored.
        when (view) {
            findViewById<ImageView>(R.id.iv_back) -> finish()
        }
    }

    fun changeFragment(fragment: Fragment) {

        // Because the transaction is added to the back stack, pressing Back pops the info fragment
        // and returns to the list instead of finishing.
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.incoming_booking_container, fragment)
            it.addToBackStack(null)
            it.commit()
        }
    }
}
