/*
 * Drives the phone-number step of registration: the user types a number, taps forward, it is
 * checked locally, then sent to PhonePresenter for remote verification. The result returns
 * asynchronously in phoneNumberVerified. A true status stores the number in Paper, posts it as a
 * sticky CreateUserBus event and swaps in OTPFragment; any other status shows the server message
 * in a dialog. The fragment also subscribes to that sticky event, so a number posted earlier
 * refills the field when it registers. afterViews must run before any click, because it assigns
 * mainActivity.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Phone

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.ResourcesCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.OTP.OTPFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateUserBus
import com.beltenor.starcore.models.advertiser.models.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.utils.DialogUtils

import io.paperdb.Paper

import kotlinx.android.synthetic.main.fragment_auth_phone_number.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneFragment : BaseFragmentMVP<PhonePresenter>() , PhoneView , View.OnClickListener {

    private lateinit var mainActivity: AuthenticationActivity
    /**
     * One instance is reused, so each setUpBus overwrites its phone and reposts the same object.
     */
    private var eventbus: CreateUserBus = CreateUserBus()

    override fun phoneNumberVerified(mobileNoVerificationResponse: MobileNoVerificationResponse) {

        // Only an explicit true status advances; anything else shows the message instead.
        if(true == mobileNoVerificationResponse.status){
            val book = Paper.book()
            // Stores the raw field text, not the formatted number that was sent for verification.
            book.write("phoneNo", et_phone!!.text.toString())
            // Posting before the fragment change means the sticky event is already cached for
            // anything that subscribes afterwards.
            setUpBus()
            mainActivity.changeFragment(OTPFragment())
        }
        else{
            // A null message would appear as the text "null" through the string template.
            makeDialougeMessage("${mobileNoVerificationResponse.message}")
        }

    }

    /**
     * Loading and string errors are ignored on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showError(error: String) {

    }

    override fun showError(errorResId: Int) {
        super.showError(errorResId)
    }

    /**
     * Being sticky, this also receives the last event posted before registration, on the main
     * thread, so setText is allowed here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateUserBus) {
        et_phone.setText(event.phone)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts until onDestroy, so onStart can run again while still registered; the
        // check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun setUpBus() {
        eventbus.phone = et_phone.text.toString()
        EventBus.getDefault().postSticky(eventbus)
    }

    override fun instantiatePresenter(): PhonePresenter {
        return PhonePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_phone_number
    }

    override fun afterViews() {

        // Throws ClassCastException if the host is not an AuthenticationActivity.
        mainActivity = activity as AuthenticationActivity

        iv_back.setOnClickListener(this)
        iv_forward.setOnClickListener(this)

        et_phone!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // At exactly 13 characters a check icon is shown through the error slot; setError
                // with a drawable needs its bounds set first.
                if(s.length == 13){
                    val unwrappedDrawable = ResourcesCompat.getDrawable(resources,  R.drawable.ic_check_white, null)
                    val wrappedDrawable = unwrappedDrawable!!
                    wrappedDrawable.setBounds(0, 0, wrappedDrawable.intrinsicWidth, wrappedDrawable.intrinsicHeight)
                    et_phone!!.setError("Correct", wrappedDrawable)
                }
            }
        })

    }

    override fun onClick(v: View?) {
        if(v === iv_back){
            mainActivity.onBackPressed()
        }
        else if(v === iv_forward){
            // On failure the field shows the error and is focused; otherwise the formatted number
            // goes to the presenter.
            if (!ValidationUtils.validatePhoneNo(et_phone)) {
                et_phone.error = "Mobile number must be at least 10 digits"
                requestFocusWithKeyBoard(et_phone)
            }
            else{
                presenter.verifyMobileNo(mainActivity , ValidationUtils.getFormattedPhoneNumber(et_phone),this)
            }
        }
    }

    private fun requestFocusWithKeyBoard(view: View) {
        // toggleSoftInput flips the keyboard's current state rather than always showing it.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    private fun makeDialougeMessage(message: String) {
        // The OK callback does nothing, so the user stays here to edit the number.
        DialogUtils.singleButtonDialogWithCallback(mainActivity , getString(R.string.app_name) , message , object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {

            }

        })
    }

}
