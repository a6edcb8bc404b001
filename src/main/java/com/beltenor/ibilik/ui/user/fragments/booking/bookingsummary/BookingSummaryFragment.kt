/*
 * Shows the summary of a booking and the actions around it. afterViews asks the presenter for the
 * summary and makes this fragment the click listener of every action. getBookingSummaryViewModel
 * binds the summary into the data-bound layout, loads its images with Glide and keeps its mobile
 * number for the call button. onClick dispatches by view: some actions show a coming-soon snack,
 * and the others open the dialer, the FAQ page, the agent profile or the dashboard, cancel through
 * the presenter, or open the payment web view. canceled and cancelFailed report the cancel outcome
 * as dialogs.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookingSummaryDataBinding
import com.beltenor.ibilik.ui.user.activities.booking.BookingActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel
import com.beltenor.starcore.calls.user.ApiChatGroup
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants

class BookingSummaryFragment() : BaseFragmentMVP<BookingSummaryPresenter>(),
    BookingSummaryView, View.OnClickListener, ApiChatGroup.ChatCallBack {

    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     * getBookingSummaryViewModel therefore depends on the view already existing.
     */
    lateinit var bookingSummaryDataBinding: BookingSummaryDataBinding
    /**
     * Stays empty until a summary is bound, so tapping call before then passes an empty number to
     * the dialer.
     */
    var mNumber = ""

    override fun instantiatePresenter(): BookingSummaryPresenter {
        return BookingSummaryPresenter(this)
    }

    override fun getLayoutId(): Int {
        // Returns -1 because no plain layout id is used here; onCreateView below inflates
        // fragment_booking_summary through data binding instead.
        return -1
    }

    override fun afterViews() {

        // This is a null-safe call, so with no presenter no summary is requested and the bound
        // fields stay empty.
        presenter?.getBookingSummary(activity as (Activity))

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_print_booking).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_email_booking).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_report_user).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_help).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_call).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_view_profile).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_frequently_asked).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.iv_cancel_booking).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.iv_continue_payment).setOnClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bookingSummaryDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_summary,
            container,
            false
        )
        return bookingSummaryDataBinding.root
    }

    override fun onChatExists(groupId: String) {
    }

    override fun onChatNotExists() {
    }

    override fun getBookingSummaryViewModel(bookingSummary: BookingSummaryViewModel) {
        bookingSummaryDataBinding.bookingSummary = bookingSummary
        // Applies the new values at once rather than on the next frame, so the views reflect the
        // summary before the images start loading.
        bookingSummaryDataBinding.executePendingBindings()

        // The !! makes Glide throw if the summary arrives after the fragment has detached from its
        // activity.
        Glide.with(activity!!).load(bookingSummary.coverImg)
            .into(requireView().findViewById<ImageView>(R.id.iv_unit_thumb))
        Glide.with(activity!!).load(bookingSummary.avatar)
            .into(requireView().findViewById<RoundedImageView>(R.id.iv_profile_thumb))
        // Kept for the iv_call branch of onClick, which opens the dialer with this number.
        mNumber = bookingSummary.mobileNo

    }

    override fun canceled(msg: String) {
        CoreUtils.showCancelButton(activity as Activity, msg)
    }

    override fun cancelFailed(msg: String) {
        CoreUtils.showErrorDialog(activity as Activity, msg)
    }

    override fun onClick(v: View) {
        if (v === requireView().findViewById<ImageView>(R.id.iv_back)) {
            // Finishes the whole host activity rather than popping back one fragment.
            activity?.finish()
        } else if (v === requireView().findViewById<TextView>(R.id.tv_print_booking)) {
            // Print, email, report and help all show the same coming-soon snack.
            AppUtils.showSnack(activity as Activity, getString(R.string.coming_soon))
        } else if (v === requireView().findViewById<TextView>(R.id.tv_email_booking)) {
            AppUtils.showSnack(activity as Activity, getString(R.string.coming_soon))
        } else if (v === requireView().findViewById<TextView>(R.id.tv_report_user)) {
            AppUtils.showSnack(activity as Activity, getString(R.string.coming_soon))
        } else if (v === requireView().findViewById<TextView>(R.id.tv_help)) {
            AppUtils.showSnack(activity as Activity, getString(R.string.coming_soon))
        } else if (v === requireView().findViewById<ImageView>(R.id.iv_call)) {
            AppUtils.openDialer(activity as Activity, mNumber)
        } else if (v === requireView().findViewById<TextView>(R.id.tv_frequently_asked)) {
            (activity as BookingActivity).changeFragment(
                CommonWebviewFragment.newInstance(
                    "https://rentals.example/short_term_rentals/guide",
                    ""
                ) as Fragment
            )
        } else if (v === requireView().findViewById<TextView>(R.id.tv_view_profile)) {
            // The profile id is passed through preferences under agentID. The safe call stores
            // null if no summary has been bound yet.
            mPreference.putString("agentID", bookingSummaryDataBinding.bookingSummary?.userId)
            (activity as BookingActivity).changeFragment(AgentProfileFragment() as Fragment)
        } else if (v === requireView().findViewById<TextView>(R.id.tv_confirm)) {
            // Opens the dashboard with isBooking set to true. finish below then closes this
            // activity, so pressing back does not return to the summary.
            startActivity(
                Intent(activity!!, DashboardActivity::class.java).putExtra(
                    "isBooking",
                    true
                )
            )
            activity?.finish()

        } else if (v === requireView().findViewById<TextView>(R.id.iv_cancel_booking)) {

            // The cancel request runs through the presenter; this view's canceled and cancelFailed
            // callbacks show its outcome as a cancel dialog or an error dialog.
            presenter?.cancelBooking(activity as Activity)
        } else if (v === requireView().findViewById<TextView>(R.id.iv_continue_payment)) {
            // Builds the same payment URL as the payment options screen and opens it in a web view
            // titled Payment, so a pending booking can be paid from the summary directly.
            val config = BaseConfigModel()
            val mUrl =
                HttpConstants.getBaseURL(activity!!) + "payment/str?booking_id=" + ShortStaySearchUtils.bookingId + "&date=" + config.mDate + "&vc=" + config.mVc
            (activity as BookingActivity).changeFragment(
                CommonWebviewFragment.newInstance(
                    mUrl,
                    "Payment"
                ) as Fragment
            )
        }
    }

}
