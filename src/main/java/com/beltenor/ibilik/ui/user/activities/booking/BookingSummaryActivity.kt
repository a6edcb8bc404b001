/*
 * Shows one booking's summary through data binding and routes every button on it through a single
 * onClick. afterViews asks the presenter for the summary, which arrives through
 * getBookingSummaryViewModel. That method fills the binding, loads both images with Glide and
 * keeps the mobile number for the call button. Cancelling is sent to the presenter, and its
 * outcome returns as the canceled or cancelFailed dialogs. FAQ, agent profile and payment open in
 * fragments stacked over fragment_container_booking.
 */
package com.beltenor.ibilik.ui.user.activities.booking

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.beltenor.ibilik.R
import com.beltenor.ibilik.databinding.BookingSummaryDataBinding
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.agentProfile.AgentProfileFragment
import com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary.BookingSummaryPresenter
import com.beltenor.ibilik.ui.user.fragments.booking.bookingsummary.BookingSummaryView
import com.beltenor.ibilik.ui.user.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.custom.RoundedImageView
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel
import com.beltenor.starcore.calls.user.ApiChatGroup
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants

class BookingSummaryActivity : BaseActivityMVP<BookingSummaryPresenter>(), BookingSummaryView, View.OnClickListener, ApiChatGroup.ChatCallBack {

    /**
     * Number for the dialer. It is empty until getBookingSummaryViewModel runs, so a call tap
     * before then passes an empty string.
     */
    var mNumber = ""
    /**
     * Assigned only in getLayoutId. getBookingSummaryViewModel and the profile branch of onClick
     * read it, and reading it before that assignment throws.
     */
    lateinit var bookingSummaryDataBinding: BookingSummaryDataBinding

    /**
     * Besides returning a value, this sets the content view and creates the binding. Calling it
     * again would set the content view again and replace the binding.
     */
    override fun getLayoutId(): Int {
        bookingSummaryDataBinding =
            DataBindingUtil.setContentView(this@BookingSummaryActivity, R.layout.fragment_booking_summary)
        // Content view is already set through data binding
        return -1
    }

    override fun instantiatePresenter(): BookingSummaryPresenter {
        return BookingSummaryPresenter(this)
    }

    override fun afterViews() {
        // The summary is requested before the listeners are attached; the bound fields stay empty
        // until it arrives.
        presenter.getBookingSummary(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_print_booking).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_email_booking).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_report_user).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_help).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_call).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_view_profile).setOnClickListener(this)
        // The profile link is hidden, so its onClick branch is not reached by a tap while the view
        // stays hidden.
        findViewById<TextView>(R.id.tv_view_profile).visibility=View.GONE
        findViewById<TextView>(R.id.tv_frequently_asked).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_cancel_booking).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_continue_payment).setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
    }

    override fun getBookingSummaryViewModel(bookingSummary: BookingSummaryViewModel) {
        bookingSummaryDataBinding.bookingSummary = bookingSummary
        // Forces the bound values onto the views now rather than on the next frame.
        bookingSummaryDataBinding.executePendingBindings()
        Glide.with(this@BookingSummaryActivity).load(bookingSummary.coverImg).into(findViewById<ImageView>(R.id.iv_unit_thumb))
        Glide.with(this@BookingSummaryActivity).load(bookingSummary.avatar).into(findViewById<RoundedImageView>(R.id.iv_profile_thumb))
        mNumber = bookingSummary.mobileNo
    }

    override fun canceled(msg: String) {
        CoreUtils.showCancelButton(this, msg)
    }

    override fun cancelFailed(msg: String) {
        CoreUtils.showErrorDialog(this, msg)
    }

    fun changeFragment(fragment: Fragment) {
        val t = supportFragmentManager.beginTransaction()
        t.replace(R.id.fragment_container_booking, fragment)
        t.addToBackStack(null)
        t.commit()
    }

    /**
     * Matches the clicked view by identity against each looked-up view in order, and a view that
     * matches none is ignored. Back and confirm both just finish the activity.
     */
    override fun onClick(view: View?) {
        when {
            view === findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
            view === findViewById<TextView>(R.id.tv_print_booking) -> {
                AppUtils.showSnack(this, getString(R.string.coming_soon))
            }
            view === findViewById<TextView>(R.id.tv_email_booking) -> {
                AppUtils.showSnack(this, getString(R.string.coming_soon))
            }
            view === findViewById<TextView>(R.id.tv_report_user) -> {
                AppUtils.showSnack(this, getString(R.string.coming_soon))
            }
            view === findViewById<TextView>(R.id.tv_help) -> {
                AppUtils.showSnack(this, getString(R.string.coming_soon))
            }
            view === findViewById<ImageView>(R.id.iv_call) -> {
                // Uses mNumber, which is empty if the summary has not arrived.
                AppUtils.openDialer(this, mNumber)
            }
            view === findViewById<TextView>(R.id.tv_frequently_asked) -> {
                changeFragment(CommonWebviewFragment.newInstance("https://rentals.example/short_term_rentals/guide", ""))
            }
            view === findViewById<TextView>(R.id.tv_view_profile) -> {
                // Stores the summary's userId under agentID before the profile fragment opens;
                // with no summary bound, the value put is null.
                mPreference.putString("agentID", bookingSummaryDataBinding.bookingSummary?.userId)
                changeFragment(AgentProfileFragment())
            }
            view === findViewById<TextView>(R.id.tv_confirm) -> {
                finish()
            }
            view === findViewById<TextView>(R.id.iv_cancel_booking) -> {
                presenter.cancelBooking(this)
            }
            view === findViewById<TextView>(R.id.iv_continue_payment) -> {

                // A freshly built BaseConfigModel supplies mDate and mVc for the query.
                val configBase = BaseConfigModel()

                // The URL is the base URL plus payment/str, with booking_id, date and vc as query
                // parameters. For example, with booking id 42 the query starts
                // booking_id=42&date=, followed by mDate, then &vc= and mVc.
                changeFragment(
                    CommonWebviewFragment.newInstance(
                        HttpConstants.getBaseURL(this) + "payment/str?booking_id=" + ShortStaySearchUtils.getBookingId() + "&date=" + configBase.mDate + "&vc=" + configBase.mVc,
                        "Payment"
                    )
                )
            }

        }
    }

    /**
     * Both chat callbacks take no action in this activity.
     */
    override fun onChatExists(groupId: String) {

    }

    override fun onChatNotExists() {

    }
}
