/*
 * The presenter loads the country codes and checks the number. Its answers come back through
 * gotCountryCodes, phoneNumberVerified, isStatus and showError. The chosen code and the trimmed
 * number are kept in fields between these callbacks, so the values sent for verification are the
 * same ones passed on to OtpFragment. Navigation goes through whichever of the two host activities
 * holds the fragment.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import com.beltenor.starcore.models.user.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.utils.CoreUtils

/**
 * The phone step after registration or from the profile: pick the country code, enter the mobile
 * number, and once the server accepts it move on to the SMS code (OtpFragment, arguments phoneNo
 * and countryCode).
 */
class PhoneFragment : BaseFragmentMVP<PhonePresenter>(), PhoneView, View.OnClickListener {

    /**
     * Stays empty until the spinner reports a selection, so tapping forward before the codes load
     * sends an empty code.
     */
    private var selectedCountryCode = ""
    private var phoneNumber = ""

    override fun instantiatePresenter(): PhonePresenter = PhonePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_auth_phone

    override fun afterViews() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_forward).setOnClickListener(this)
        // Requested once the views exist. The spinner is filled later, when gotCountryCodes
        // arrives.
        presenter.getCountryCodeList(requireActivity())
    }

    override fun gotCountryCodes(response: CountryCodeResponse) {
        val countryCodes = ArrayList<GuestModel>()
        for (data in response.data) {
            // Each code becomes a GuestModel for the shared spinner adapter, with the two trailing
            // fields left empty.
            countryCodes.add(GuestModel(data.label, data.value, "", ""))
        }
        val spinner = requireView().findViewById<Spinner>(R.id.sp_country_code)
        spinner.adapter = CustomSpinnerAdapter(requireActivity(), countryCodes, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected entry's mobile field is both what is sent and what is shown as the
                // code.
                selectedCountryCode = countryCodes[position].mobile
                requireView().findViewById<TextView>(R.id.tv_country_code).text = selectedCountryCode
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> requireActivity().onBackPressed()
            R.id.iv_forward -> {
                val etPhone = requireView().findViewById<EditText>(R.id.et_phone)
                // An invalid number sends nothing and leaves the keyboard open.
                if (ValidationUtils.validatePhoneNo(etPhone)) {
                    // Trimmed so surrounding spaces reach neither the server nor OtpFragment.
                    phoneNumber = etPhone.text.toString().trim()
                    AppUtils.hideKeyboard(requireActivity())
                    presenter.verifyMobileNo(requireActivity(), phoneNumber, selectedCountryCode, this)
                }
            }
        }
    }

    override fun phoneNumberVerified(mobileNoVerificationResponse: MobileNoVerificationResponse) {
        val otpFragment = OtpFragment()
        // These are the keys OtpFragment is given. The values are the same ones sent for
        // verification.
        otpFragment.arguments = Bundle().apply {
            putString("phoneNo", phoneNumber)
            putString("countryCode", selectedCountryCode)
        }
        changeFragment(otpFragment)
    }

    override fun isStatus(registerResponse: RegisterResponse) {
        // A null status counts as a failure, just as false does.
        if (registerResponse.status != true) {
            CoreUtils.showErrorDialog(requireActivity(), registerResponse.message.toString())
        }
    }

    private fun changeFragment(fragment: Fragment) {
        // With any other host activity this does nothing, so the OTP step is not shown.
        when (val host = activity) {
            is AuthenticationActivity -> host.changeFragment(fragment)
            is ProfileActivity -> host.changeFragment(fragment)
        }
    }

    override fun showError(error: String) {
        AppUtils.showSnack(requireActivity(), error)
    }
}
