/*
 * Collects a six-digit one-time code typed into six single-character boxes, submits it for the
 * phone number stored under "phoneNo", and opens AgencyFragment once the code is accepted.
 * afterViews links the boxes with focus-moving watchers, reads the number and asks the presenter
 * to send the SMS. Results come back through the OTPView callbacks. isTimerStarted is set when the
 * code is sent or the countdown starts, and cleared when sending fails or the countdown ends.
 * While it is set, the back arrow does nothing. mTimer keeps the countdown from the presenter so
 * that a successful verification can cancel it.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.OTP

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Agency.AgencyFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.utils.CoreUtils
import io.paperdb.Paper

class OTPFragment : BaseFragmentMVP<OTPPresenter>(), OTPView, View.OnClickListener {
    /**
     * Set in afterViews by casting the host, so the fragment only works inside an
     * AuthenticationActivity.
     */
    private lateinit var mainActivity: AuthenticationActivity
    /**
     * Filled from Paper before generateSMS is called, then reused for verification, the
     * countdown's resend, and the bundle passed to AgencyFragment.
     */
    private var phoneNumber: String = ""
    private var pinNumber: String = ""
    private var isTimerStarted: Boolean = false
    /**
     * Only assigned in onTimerStarted, which is why onSMSVerified checks isInitialized before
     * cancelling it.
     */
    private lateinit var mTimer: CountDownTimer
    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_phone_otp
    }

    override fun instantiatePresenter(): OTPPresenter {
        return OTPPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_forward).setOnClickListener(this)
        // Toggles the soft keyboard and focuses the first box so typing can start at once.
        requestFocus(requireView().findViewById(R.id.et_first))
        val storedPhoneNumber: String? = Paper.book().read<String>("phoneNo")
        // This text is replaced by onSMSGenerated once the send succeeds.
        requireView().findViewById<TextView>(R.id.tv_sent).text =
            "We have sent you a one-time passcode to \n$storedPhoneNumber"

        // Each box is given the next box and the previous one. The first box has no previous, so
        // clearing it leaves focus where it is.
        requireView().findViewById<EditText>(R.id.et_first).textWatcherForOtp(
            requireView().findViewById(R.id.et_second),
            null
        )

        requireView().findViewById<EditText>(R.id.et_second).textWatcherForOtp(
            requireView().findViewById(R.id.et_third),
            requireView().findViewById(R.id.et_first)
        )

        requireView().findViewById<EditText>(R.id.et_third).textWatcherForOtp(
            requireView().findViewById(R.id.et_forth),
            requireView().findViewById(R.id.et_second)
        )

        requireView().findViewById<EditText>(R.id.et_forth).textWatcherForOtp(
            requireView().findViewById(R.id.et_fifth),
            requireView().findViewById(R.id.et_third)
        )

        requireView().findViewById<EditText>(R.id.et_fifth).textWatcherForOtp(
            requireView().findViewById(R.id.et_sixth),
            requireView().findViewById(R.id.et_forth)
        )

        // The last box passes itself as next, so focus stays on it once it is filled.
        requireView().findViewById<EditText>(R.id.et_sixth).textWatcherForOtp(
            requireView().findViewById(R.id.et_sixth),
            requireView().findViewById(R.id.et_fifth)
        )

        // The cast throws if nothing is stored under "phoneNo", and that happens before any SMS is
        // requested.
        phoneNumber = Paper.book().read<String>("phoneNo") as String
        presenter.generateSMS(activity!!, phoneNumber)
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {
            // Back is ignored while a code has been sent and its countdown is running.
            if (!isTimerStarted)
                mainActivity.onBackPressed()
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_forward)) {
            // All six boxes must be non-blank; otherwise a toast is shown and nothing is sent.
            if (requireView().findViewById<EditText>(R.id.et_first).text.isNullOrBlank()
                ||
                requireView().findViewById<EditText>(R.id.et_second).text.isNullOrBlank()
                ||
                requireView().findViewById<EditText>(R.id.et_third).text.isNullOrBlank()
                ||
                requireView().findViewById<EditText>(R.id.et_forth).text.isNullOrBlank()
                ||
                requireView().findViewById<EditText>(R.id.et_fifth).text.isNullOrBlank()
                ||
                requireView().findViewById<EditText>(R.id.et_sixth).text.isNullOrBlank()
            ) {
                Toast.makeText(
                    activity, "Please Enter all digits!", Toast.LENGTH_SHORT
                ).show()
                return
            }

            val firstDigit = requireView().findViewById<EditText>(R.id.et_first).text.toString()
            val secondDigit = requireView().findViewById<EditText>(R.id.et_second).text.toString()
            val thirdDigit = requireView().findViewById<EditText>(R.id.et_third).text.toString()
            val forthDigit = requireView().findViewById<EditText>(R.id.et_forth).text.toString()
            val fifthDigit = requireView().findViewById<EditText>(R.id.et_fifth).text.toString()
            val sixDigit = requireView().findViewById<EditText>(R.id.et_sixth).text

            // Digits are joined in box order, so boxes holding 1,2,3,4,5,6 give "123456".
            pinNumber =
                firstDigit + secondDigit + thirdDigit + forthDigit + fifthDigit + sixDigit.toString()

            // The outcome arrives in onSMSVerified or onSMSVerifyError.
            presenter.verifySMS(activity!!, pinNumber, phoneNumber)
        }

    }

    private fun changeFragment(){
        val fragment = AgencyFragment()
        val bundle = Bundle()
        // AgencyFragment receives the verified number under the same "phoneNo" key used in Paper.
        bundle.putString("phoneNo", phoneNumber)
        fragment.arguments = bundle
        mainActivity.changeFragment(fragment)
    }

    // Moves focus to the next box once a digit is typed and back to the previous box when cleared
    private fun TextView.textWatcherForOtp(second: TextView, previous: TextView?) {
        this.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // An empty box sends focus to the previous box and a one-character box sends it to the
            // next, so typing 7 in et_third moves to et_forth and deleting it moves back to
            // et_second.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    previous?.requestFocus(View.FOCUS_DOWN)
                } else if (s.length == 1) {
                    second.requestFocus()
                }
            }
        })
    }

    private fun requestFocus(view: View) {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    /**
     * Shows the server's message and starts the presenter's countdown, which in turn calls
     * onTimerStarted with the timer.
     */
    override fun onSMSGenerated(smsResponse: String) {
        Toast.makeText(activity, smsResponse, Toast.LENGTH_SHORT).show()
        presenter.startCounter(activity!!, phoneNumber)
        isTimerStarted = true
        requireView().findViewById<TextView>(R.id.tv_sent).text =
            "We have sent you a one-time passcode to " + phoneNumber
    }

    override fun onSMSVerified() {
        // Stops the countdown, if one was handed over, so its onFinish does not fire after the
        // screen has moved on.
        if (::mTimer.isInitialized) mTimer.cancel()
        changeFragment()
    }

    override fun onSMSGenerateError(errorMsg: String) {
        CoreUtils.showErrorDialog(activity!!, errorMsg)
        // Clearing the flag lets the user go back after a failed send.
        isTimerStarted = false
    }

    override fun onTimerStarted(timer: CountDownTimer) {
        isTimerStarted = true
        mTimer = timer
    }

    override fun onSMSVerifyError(verifyError: String) {
        // The error is shown both as a dialog and as a snackbar. The boxes keep their digits, so
        // the user can correct one and tap forward again.
        CoreUtils.showErrorDialog(activity!!, verifyError)
        AppUtils.showSnack(activity!!, verifyError)
    }

    override fun onTimerFinished() {
        // Once the countdown ends, back navigation works again.
        isTimerStarted = false
    }
}
