/*
 * Runs the phone-verification step of registration. It requests an SMS passcode as soon as the
 * views are ready, collects the six digits typed into single-character fields, and sends them to
 * the presenter for checking. A successful send starts a countdown through the presenter, and the
 * countdown flag blocks the back arrow until it finishes or sending fails. A verified code either
 * cancels the timer and opens a success screen, or, through isStatus, saves the returned user
 * profile to preferences first. onTimerStarted must run before onSMSVerified, because mTimer is
 * only assigned there.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp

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
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact.AddNewContactActivity
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.ContactsManagerActivity
import com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit.EditContactActivity
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.dashboard.DashboardActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.personaldetails.PersonalDetailsFragment
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.success.RegistrationSuccessFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.CoreUtils

class OtpFragment : BaseFragmentMVP<OtpPresenter>(), OtpView, View.OnClickListener {
    /**
     * True while a countdown runs. It is set both when the SMS is sent and when the timer is
     * handed over, and cleared on a send error or when the timer finishes.
     */
    private var isTimerStarted = false
    private var phoneNumber = ""
    private var countryCode = ""
    /**
     * Holds the six digits joined in field order, so fields holding 1, 2, 3, 4, 5 and 6 give
     * "123456".
     */
    private var pinNumber = ""
    /**
     * Assigned only in onTimerStarted. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTimer: CountDownTimer
    /**
     * Passes resource-id errors straight to the base fragment.
     */
    override fun showError(id: Int) {
        super.showError(id)
    }

    override fun onClick(view: View?) {
        // The clicked view is compared with the back and forward arrows looked up again from the
        // layout. The back arrow does nothing while a countdown is running.
        if (view == requireView().findViewById<View>(R.id.iv_back) as ImageView) {
            if (!isTimerStarted) {
                requireActivity().onBackPressed()
            }
        } else if (view == requireView().findViewById<View>(R.id.iv_forward) as ImageView) {
            // Each of the six fields must hold a non-blank character. A single empty field shows a
            // toast and sends nothing.
            if (!(requireView().findViewById<View>(R.id.et_first) as EditText).text.isNullOrBlank() && !(requireView().findViewById<View>(R.id.et_second) as EditText).text.isNullOrBlank() &&
                !(requireView().findViewById<View>(R.id.et_third) as EditText).text.isNullOrBlank() && !(requireView().findViewById<View>(R.id.et_forth) as EditText).text.isNullOrBlank() &&
                !(requireView().findViewById<View>(R.id.et_fifth) as EditText).text.isNullOrBlank() && !(requireView().findViewById<View>(R.id.et_sixth) as EditText).text.isNullOrBlank()) {
                // The last field's Editable is appended directly. String concatenation turns it
                // into text like the others.
                pinNumber = (requireView().findViewById<View>(R.id.et_first) as EditText).text.toString() + (requireView().findViewById<View>(R.id.et_second) as EditText).text.toString() +
                        (requireView().findViewById<View>(R.id.et_third) as EditText).text.toString() + (requireView().findViewById<View>(R.id.et_forth) as EditText).text.toString() +
                        (requireView().findViewById<View>(R.id.et_fifth) as EditText).text.toString() + (requireView().findViewById<View>(R.id.et_sixth) as EditText).text
                // Uses the phone number and country code read from the arguments in afterViews,
                // not values read again from the views.
                presenter.verifySMS(requireActivity(), pinNumber, phoneNumber, countryCode)
            } else {
                Toast.makeText(activity, "Please Enter all digits!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Chooses the success screen by the type of the hosting activity. AuthenticationActivity and
     * DashboardActivity get the title "Registration", the four other listed activities get "Phone
     * verification", and any other host leads to no navigation.
     */
    private fun changeFragment() {
        val phoneNo = requireArguments().getString("phoneNo")
        val countryCode = requireArguments().getString("countryCode")
        val fragment = PersonalDetailsFragment()
        val bundle = Bundle()
        bundle.putString("phoneNo", phoneNo)
        bundle.putString("countryCode", countryCode)
        fragment.arguments = bundle
        when (activity) {
            is AuthenticationActivity -> {
                (activity as AuthenticationActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Registration", "Phone number verified")
                )
            }
            is DashboardActivity -> {
                (activity as DashboardActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Registration", "Phone number verified")
                )
            }
            is ProfileActivity -> {
                (activity as ProfileActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Phone verification", "Phone number verified")
                )
            }
            is AddNewContactActivity -> {
                (activity as AddNewContactActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Phone verification", "Phone number verified")
                )
            }
            is EditContactActivity -> {
                (activity as EditContactActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Phone verification", "Phone number verified")
                )
            }
            is ContactsManagerActivity -> {
                (activity as ContactsManagerActivity).changeFragment(
                    RegistrationSuccessFragment.newInstance("Phone verification", "Phone number verified")
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_phone_otp
    }

    /**
     * Loading states and plain string errors are ignored here. Failures reach the user through the
     * SMS-specific callbacks below.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showError(error: String) {}
    override fun instantiatePresenter(): OtpPresenter {
        return OtpPresenter(this)
    }

    /**
     * Order matters: listeners and focus chaining are set up before the SMS is requested. A
     * missing phoneNo or countryCode argument throws at the !! before any request is made.
     */
    override fun afterViews() {
        (requireView().findViewById<View>(R.id.iv_back) as ImageView).setOnClickListener(this)
        (requireView().findViewById<View>(R.id.iv_forward) as ImageView).setOnClickListener(this)
        requestFocus(requireView().findViewById(R.id.et_first))
        // The first field has no previous field, so clearing it leaves focus where it is.
        textWatcherForOtp(requireView().findViewById(R.id.et_first), requireView().findViewById(R.id.et_second), null)
        textWatcherForOtp(requireView().findViewById(R.id.et_second), requireView().findViewById(R.id.et_third), requireView().findViewById(R.id.et_first))
        textWatcherForOtp(requireView().findViewById(R.id.et_third), requireView().findViewById(R.id.et_forth), requireView().findViewById(R.id.et_second))
        textWatcherForOtp(requireView().findViewById(R.id.et_forth), requireView().findViewById(R.id.et_fifth), requireView().findViewById(R.id.et_third))
        textWatcherForOtp(requireView().findViewById(R.id.et_fifth), requireView().findViewById(R.id.et_sixth), requireView().findViewById(R.id.et_forth))
        // The sixth field names itself as next, so typing the last digit keeps focus on it.
        textWatcherForOtp(requireView().findViewById(R.id.et_sixth), requireView().findViewById(R.id.et_sixth), requireView().findViewById(R.id.et_fifth))
        phoneNumber = requireArguments().getString("phoneNo")!!
        countryCode = requireArguments().getString("countryCode")!!
        presenter.generateSMS(requireActivity(), phoneNumber, countryCode)
    }

    /**
     * After each edit, an emptied field moves focus back and a field holding exactly one character
     * moves focus forward. For example, typing 4 in the third field focuses the fourth, and
     * deleting it refocuses the second. Any other length leaves focus unchanged.
     */
    private fun textWatcherForOtp(editText: TextView, nextEditText: TextView, previousEditText: TextView?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable) {
                if (text.isEmpty() && previousEditText != null) {
                    previousEditText.requestFocus(View.FOCUS_DOWN)
                } else if (text.length == 1) {
                    nextEditText.requestFocus()
                }
            }
        })
    }

    private fun requestFocus(view: View) {
        // Toggles the soft keyboard with an implicit-show and implicit-only-hide pair before
        // focusing the given view.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    /**
     * Shows the server's message, asks the presenter to start the countdown with the same phone
     * details, and sets the flag at once rather than waiting for onTimerStarted.
     */
    override fun onSMSGenerated(smsResponse: String) {
        Toast.makeText(activity, smsResponse, Toast.LENGTH_SHORT).show()
        presenter.startCounter(requireActivity(), phoneNumber, countryCode)
        isTimerStarted = true
        (requireView().findViewById<View>(R.id.tv_sent) as TextView).text = "We have sent you a one-time passcode to $phoneNumber"
    }

    /**
     * The countdown is cancelled before the fragment is replaced, so it does not keep ticking
     * after verification.
     */
    override fun onSMSVerified() {
        mTimer.cancel()
        changeFragment()
    }

    /**
     * Clears the countdown flag so the back arrow works again, then shows both a snackbar and a
     * single-button dialog using the APP_EXIT mode.
     */
    override fun onSMSGenerateError(errorMsg: String) {
        AppUtils.showSnack(requireActivity(), errorMsg)
        isTimerStarted = false
        DialogUtils.singleButtonDialog(requireActivity(), "", errorMsg, DialogUtils.APP_EXIT)
    }

    override fun onTimerStarted(timer: CountDownTimer) {
        isTimerStarted = true
        mTimer = timer
    }

    /**
     * Only a snackbar is shown. The digits and the timer stay as they are, so the user can correct
     * the code and press forward again.
     */
    override fun onSMSVerifyError(verifyError: String) {
        AppUtils.showSnack(requireActivity(), verifyError)
    }

    override fun onTimerFinished() {
        isTimerStarted = false
    }

    /**
     * A null status throws at the !!. A true status saves the profile. When data is null, the
     * optional fields are stored as null and the full name becomes "null null", because a nullable
     * string concatenates as "null".
     */
    override fun isStatus(registerResponse: RegisterResponse) {
        AppUtils.addLog("VERIFY", registerResponse.message.toString())
        if (registerResponse.status!!) {
            val data = registerResponse.data
            val user_id = data?.id
            val full_name = data?.first_name + " " + data?.last_name
            val mobile_no = data?.mobile_no
            val email = data?.email
            val profile_image = data?.avatar
            val token = data?.token
            // Under "token_id" the user id is stored, not the token. "userName" receives the email
            // address.
            mPreference.putString("token_id", user_id.toString())
            mPreference.putString("fullName", full_name)
            mPreference.putString("mobileNo", mobile_no)
            mPreference.putString("userEmail", email)
            mPreference.putString("userName", email)
            mPreference.putString("profileImage", profile_image.toString())
            mPreference.putString("token", token)
            // Stores the status, which is always true on this branch.
            mPreference.putBoolean("isLoggedIn", registerResponse.status!!)
            mPreference.putString("first_name", data?.first_name)
            mPreference.putString("last_name", data?.last_name)
            // A missing message becomes an empty subtitle on the success screen.
            val message = if (registerResponse.message != null) registerResponse.message!! else ""
            AppUtils.hideKeyboard(requireActivity())
            // Only three host types navigate here. Under any other activity, the preferences are
            // saved but the screen does not change.
            when (activity) {
                is AuthenticationActivity -> {
                    (activity as AuthenticationActivity).changeFragment(
                        RegistrationSuccessFragment.newInstance("Registration", message)
                    )
                }
                is DashboardActivity -> {
                    (activity as DashboardActivity).changeFragment(
                        RegistrationSuccessFragment.newInstance("Registration", message)
                    )
                }
                is ProfileActivity -> {
                    (activity as ProfileActivity).changeFragment(
                        RegistrationSuccessFragment.newInstance("Phone validation", message)
                    )
                }
            }
        } else {
            // The message is shown through toString, so a null message is displayed as the text
            // "null".
            CoreUtils.showErrorDialog(requireActivity(), registerResponse.message.toString())
            AppUtils.hideKeyboard(requireActivity())
        }
    }
}
