/*
 * Fetches country codes for the add-contact form and submits a new contact built from that form's
 * widgets. addContact reads the fields straight from the activity by view ID rather than through
 * AddNewContactView, then tells the view once the server call reports back.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact

import android.app.Activity
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiContacts
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.advertiser.models.sms.VerifyResponse
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse

class AddNewContactPresenter(addNewContactView: AddNewContactView) :
    BasePresenter<AddNewContactView>(addNewContactView) {

    fun getCountryCodeList(activity: Activity) {
        ApiProfile.getInstance()!!.getCountryCodes(activity, object : ApiProfile.countryCodeCallBack {
            override fun onCountryCodeSuccess(res: CountryCodeResponse) {
                view.gotCountryCodes(res)
            }
        })
    }

    fun addContact(activity: AddNewContactActivity) {
        val phoneNumber = activity.findViewById<EditText>(R.id.et_add_contact_number).text.toString()
        val countryCode = activity.findViewById<TextView>(R.id.tv_country_code).text.toString()
        // Methods are appended in a fixed Call, SMS, Whatsapp order. With Call and Whatsapp on,
        // this gives "Call,Whatsapp,", and the trailing comma is removed before sending. With no
        // switches on, an empty string is sent.
        var type = ""
        if (activity.findViewById<Switch>(R.id.switch_add_contact_call).isChecked) {
            type += "Call,"
        }
        if (activity.findViewById<Switch>(R.id.switch_add_contact_sms).isChecked) {
            type += "SMS,"
        }
        if (activity.findViewById<Switch>(R.id.switch_add_contact_whatsapp).isChecked) {
            type += "Whatsapp,"
        }
        val name = activity.findViewById<EditText>(R.id.et_add_contact_nickname).text.toString()

        ApiContacts.getInstance()?.addContact(activity, "Secondary",
                phoneNumber, countryCode, type.removeSuffix(","), name,
                object : ApiContacts.AddContact {
                    // contactAdded is called whatever the response holds, so the OTP step opens on
                    // any reply delivered here.
                    override fun onSaved(response: VerifyResponse) {
                        view.contactAdded()
                    }
                })

    }

}
