/*
 * Edits one stored contact. On start it requests the country-code list. When the list arrives, the
 * spinner is filled and a selection listener keeps selectedCountryCode and the shown code in step.
 * Only then does the presenter fill the form, because that step looks up the spinner adapter.
 * Verify submits the edit through the presenter, while back and cancel just close the screen.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.GuestModel
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.otp.OtpFragment
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import kotlinx.android.synthetic.main.activity_edit_contact.*

class  EditContactActivity : BaseActivityMVP<AddNewContactPresenter>(),
        AddNewContactView, View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.activity_edit_contact

    override fun instantiatePresenter(): AddNewContactPresenter = AddNewContactPresenter(this)

    var selectedCountryCode: String = ""

    override fun afterViews() {
        presenter.getCountryCodeList(this)

        iv_back.setOnClickListener(this)
        tv_verify.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun gotCountryCodes(response: CountryCodeResponse) {
        val countryCode = arrayListOf<GuestModel>()
        for (data in response.data) {
            countryCode.add(GuestModel(data.label, data.value, "", ""))
        }

        // Defaults to the first entry, so the response must hold at least one code or this index
        // fails.
        selectedCountryCode = countryCode[0].mobile

        sp_country_code.adapter = CustomSpinnerAdapter(this, countryCode, false)

        sp_country_code.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The spinner also reports selections made in code, such as setSelection in
                // initDetails, so the shown code follows the entry matched for the stored contact.
                selectedCountryCode = countryCode[p0!!.selectedItemPosition].mobile

                tv_country_code.text = selectedCountryCode
            }

        }

        presenter.initDetails(this)
    }

    override fun contactAdded() {
        val otpFrag = OtpFragment()
        val bundle = Bundle()
        var displayPhone = et_add_contact_number.text.toString()
        bundle.putString("phoneNo", displayPhone)
        // Passes the number on the form and the currently selected code to the OTP screen.
        bundle.putString("countryCode", selectedCountryCode)

        otpFrag.arguments = bundle

        changeFragment(otpFrag)
    }

    override fun onClick(v: View?) {
        if (v == iv_back) {
            finish()
        } else if (v == tv_verify) {
            presenter.editContact(this)
        } else if (v == tv_cancel) {
            finish()
        }
    }

    // CHANGE FRAGMENT
    fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(R.id.main_container, fragment)
        // No back stack entry is added here, unlike in the list screen's version of this method.
        fragmentTransaction.commit()
    }
}
