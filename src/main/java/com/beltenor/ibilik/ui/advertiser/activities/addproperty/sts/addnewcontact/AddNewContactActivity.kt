/*
 * Form for adding a contact number. It loads country codes into a spinner, collects number,
 * nickname and contact methods, and once the presenter reports the contact added, swaps in an
 * OtpFragment to verify that number. The displayed country code is kept in selectedCountryCode for
 * the OTP step, while the presenter reads the same value from tv_country_code.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact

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

import kotlinx.android.synthetic.main.activity_add_new_contact.*

class AddNewContactActivity : BaseActivityMVP<AddNewContactPresenter>(), AddNewContactView, View.OnClickListener {

       // Stays empty until the spinner reports a selection, and contactAdded passes it to the OTP
       // screen as it is.
       var selectedCountryCode:String = ""
    override fun instantiatePresenter(): AddNewContactPresenter {
        return AddNewContactPresenter(this)
    }


    override fun afterViews() {
        // The request starts before the click listeners are set, and the spinner is only filled
        // when gotCountryCodes is called back.
        presenter.getCountryCodeList(this)
        iv_back.setOnClickListener(this)
        tv_verify.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // The first contact is the user's own: its nickname is fixed to the stored full name
        if (!intent.getBooleanExtra("PRIMARY", false)) {
            et_add_contact_nickname.isFocusable = false
            et_add_contact_nickname.setText(mPreference.getString("fullName").toString())
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_new_contact
    }


    override fun gotCountryCodes(response: CountryCodeResponse) {
        val mCountryCodeList: ArrayList<GuestModel> = ArrayList()
        for (data in response.data) {
            mCountryCodeList.add(GuestModel(data.label, data.value, "", ""))
        }
        sp_country_code.adapter = CustomSpinnerAdapter(this, mCountryCodeList, false)
        sp_country_code.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Looks the entry up by the spinner's selected position, which indexes
                // mCountryCodeList because the adapter was built from that same list.
                selectedCountryCode =
                    mCountryCodeList.get(parent!!.selectedItemPosition).mobile
                tv_country_code.text = selectedCountryCode
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun contactAdded() {
        val otpFragment = OtpFragment()
        val bundle = Bundle()
        // The number is read again at this point, so an edit made while the request was pending
        // changes the number sent to the OTP step.
        bundle.putString("phoneNo", et_add_contact_number.text.toString())
        bundle.putString("countryCode",selectedCountryCode)
        otpFragment.arguments = bundle
        changeFragment(otpFragment)
    }

    fun changeFragment(fragment: Fragment) {
        val fg = supportFragmentManager.beginTransaction()
        // The OTP fragment fills main_container, and the transaction is committed without a back
        // stack entry.
        fg.replace(R.id.main_container, fragment)
        fg.commit()
    }

    override fun onClick(view: View?) {
        if (view == iv_back) {
            finish()
        } else if (view == tv_verify) {
            presenter.addContact(this)
        } else if (view == tv_cancel) {
            finish()
        }
    }
}
