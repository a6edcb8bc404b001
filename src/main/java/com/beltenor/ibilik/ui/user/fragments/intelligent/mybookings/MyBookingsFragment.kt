/*
 * Shows booking history in a pull-to-refresh list. Each resume or swipe clears the adapter and
 * asks MyBookingsPresenter to fetch again, and the presenter answers through onGotBookingHistory,
 * which fills the RecyclerView and sets the empty label. Tapping a row or its review action stores
 * the booking ids in ShortStaySearchUtils, then opens the matching activity.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.mybookings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.booking.BookingSummaryActivity
import com.beltenor.ibilik.ui.user.activities.reviewrating.ReviewRatingActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.adapters.BookingHistoryAdapter
import com.beltenor.ibilik.view.listeners.BookingHistoryListener
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel

class MyBookingsFragment : BaseFragmentMVP<MyBookingsPresenter>(), MyBookingsView, BookingHistoryListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance() = MyBookingsFragment()
    }

    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var bookingHistoryAdapter : BookingHistoryAdapter

    override fun instantiatePresenter() = MyBookingsPresenter(this)

    override fun getLayoutId() = R.layout.fragment_my_bookings

    /**
     * Gives the lateinit adapter an empty instance so clearAll has an object to act on, but does
     * not attach it, so the first result still takes the attach branch below.
     */
    override fun afterViews() {
        bookingHistoryAdapter = BookingHistoryAdapter(bookingList = arrayListOf(), bookingListener = this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mybookings).setOnRefreshListener(this)
    }

    override fun onGotBookingHistory(bookingList: ArrayList<BookingHistoryViewModel>) {
        // Stops the spinner for every result, including the empty list the presenter sends on
        // failure.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_mybookings).isRefreshing = false
        if (requireView().findViewById<RecyclerView>(R.id.rv_results) != null) {
            // On the first result, attach a vertical layout manager and a new adapter built from
            // this list. Later results are appended with addMore, so callers clear first to get a
            // fresh list.
            if (requireView().findViewById<RecyclerView>(R.id.rv_results).adapter == null) {
                mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_results).layoutManager = mLayoutManager
                bookingHistoryAdapter = BookingHistoryAdapter(bookingList, this)
                requireView().findViewById<RecyclerView>(R.id.rv_results).adapter = bookingHistoryAdapter
            } else {
                bookingHistoryAdapter.addMore(bookingList)
            }
            // Shows the label only when the batch and the adapter are both empty. After a clear, 0
            // rows gives VISIBLE and 3 rows gives GONE.
            requireView().findViewById<TextView>(R.id.tv_no_properties).visibility = if (bookingList.isEmpty() && requireView().findViewById<RecyclerView>(R.id.rv_results).adapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The ids travel through ShortStaySearchUtils, not through Intent extras, and they are stored
     * before startActivity.
     */
    override fun onBookingHistoryClicked(bookingModel: BookingHistoryViewModel) {
        ShortStaySearchUtils.setBookingId(bookingModel.bookingId)
        ShortStaySearchUtils.saveStrID(bookingModel.strId)
        startActivity(Intent(activity!!, BookingSummaryActivity::class.java))
    }

    override fun onReviewClicked(bookingModel: BookingHistoryViewModel) {
        ShortStaySearchUtils.setBookingId(bookingModel.bookingId)
        ShortStaySearchUtils.saveStrID(bookingModel.strId)
        startActivity(Intent(activity!!, ReviewRatingActivity::class.java))
    }

    /**
     * Clearing first means the addMore branch rebuilds the list instead of appending a second
     * copy.
     */
    override fun onRefresh() {
        if (bookingHistoryAdapter != null)
            bookingHistoryAdapter.clearAll()

        presenter.getBookingHistory(activity!!)
    }

    /**
     * Reloads on every resume, and the fetch starts before super.onResume.
     */
    override fun onResume() {
        if (bookingHistoryAdapter != null)
            bookingHistoryAdapter.clearAll()

        presenter.getBookingHistory(activity!!)
        super.onResume()
    }
}
