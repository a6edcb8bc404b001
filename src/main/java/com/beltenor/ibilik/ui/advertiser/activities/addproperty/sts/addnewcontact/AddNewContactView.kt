/*
 * Callbacks the add-contact presenter uses to deliver country codes and to signal that the contact
 * was submitted.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addnewcontact

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse

interface AddNewContactView:BaseView {
    fun gotCountryCodes(response: CountryCodeResponse)

    fun contactAdded()
}
