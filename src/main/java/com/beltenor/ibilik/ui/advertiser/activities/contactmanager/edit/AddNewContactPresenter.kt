/*
 * Fills and submits the edit-contact form. initDetails reads the contact saved under the Paper key
 * "Contact_Obj" and copies its number, nickname, country code and preferences into the form, then
 * moves the country spinner to the matching entry. Because it needs the spinner adapter, it runs
 * only after the country codes have loaded. editContact reads the form back and sends it with the
 * stored contact's level and id, then closes the activity once the save succeeds.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.view.adapters.CustomSpinnerAdapter
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import com.beltenor.starcore.models.advertiser.models.sms.VerifyResponse
import io.paperdb.Paper

class AddNewContactPresenter(addNewContactView: AddNewContactView) :
        BasePresenter<AddNewContactView>(addNewContactView) {

    /**
     * Fill the edit form with the stored contact
     */
    fun initDetails(activity: EditContactActivity) {
        // The cast throws if nothing, or an object of another type, is stored under this key.
        val contObject = Paper.book().read<Any>("Contact_Obj") as ContactsViewModel

        activity.findViewById<EditText>(R.id.et_add_contact_number).setText(contObject.mNumber)
        activity.findViewById<EditText>(R.id.et_add_contact_nickname).setText(contObject.mOwner)

        // Country code
        activity.findViewById<TextView>(R.id.tv_country_code).text = contObject.mCountryCode

        // Contact Prefs
        if (contObject.mPreferences.isNotEmpty()) {
            // Only these three exact labels turn a switch on; other values are ignored, and no
            // switch is turned off here.
            for (prefs in contObject.mPreferences) {
                when (prefs) {
                    "Whatsapp" -> activity.findViewById<Switch>(R.id.switch_add_contact_whatsapp).isChecked = true
                    "SMS" -> activity.findViewById<Switch>(R.id.switch_add_contact_sms).isChecked = true
                    "Call" -> activity.findViewById<Switch>(R.id.switch_add_contact_call).isChecked = true
                }
            }
        }

        var selectedCountryCode = contObject.mCountryCode

        // The cast relies on gotCountryCodes having already set a CustomSpinnerAdapter.
        val adapter = activity.findViewById<Spinner>(R.id.sp_country_code).adapter as CustomSpinnerAdapter

        var index = 0
        // The loop does not stop at a match, so if several entries share the code, the last one
        // stays selected; index is the position passed to setSelection.
        for (country in adapter.itemList) {
            if (country.mobile == selectedCountryCode) {
                activity.findViewById<Spinner>(R.id.sp_country_code).setSelection(index)
            }

            index++
        }

        // When the level is Primary, ignoring case, the nickname field cannot take focus, so the
        // owner text stays as stored.
        if (contObject.mLevel.equals("Primary", true)) {
            activity.findViewById<EditText>(R.id.et_add_contact_nickname).isFocusable = false
            activity.findViewById<EditText>(R.id.et_add_contact_nickname).setText(contObject.mOwner)
        }
    }

    fun getCountryCodeList(activity: Activity) {
        ApiProfile.getInstance()!!.getCountryCodes(activity, object : ApiProfile.countryCodeCallBack {
            override fun onCountryCodeSuccess(res: CountryCodeResponse) {
                view.gotCountryCodes(res)
            }
        })
    }

    fun editContact(activity: EditContactActivity) {
        val contObject = Paper.book().read<Any>("Contact_Obj") as ContactsViewModel

        var mLevel = contObject.mLevel
        var mcontactNo = activity.findViewById<EditText>(R.id.et_add_contact_number).text.toString()
        var mCountryCode = activity.findViewById<TextView>(R.id.tv_country_code).text.toString()
        var mpreferences: String = ""
        // The order is always Call, SMS, Whatsapp. With call and Whatsapp on, the string is
        // "Call,Whatsapp,", which removeSuffix trims to "Call,Whatsapp"; with no switch on, it
        // stays empty.
        if (activity.findViewById<Switch>(R.id.switch_add_contact_call).isChecked) mpreferences += "Call,"
        if (activity.findViewById<Switch>(R.id.switch_add_contact_sms).isChecked) mpreferences += "SMS,"
        if (activity.findViewById<Switch>(R.id.switch_add_contact_whatsapp).isChecked) mpreferences += "Whatsapp,"
        var mOwnerDesc = activity.findViewById<EditText>(R.id.et_add_contact_nickname).text.toString()
        var mId = contObject.mId

        // Level and id come from the stored contact, not from the form; mId!! throws if that
        // contact has no id.
        ApiContacts.getInstance()?.editContact(activity, mLevel, mcontactNo,
                mCountryCode, mpreferences.removeSuffix(","), mOwnerDesc, mId!!, object : ApiContacts.AddContact {
            override fun onSaved(response: VerifyResponse) {
                if (activity != null)
                    activity.finish()
            }

        })
    }
}
