/*
 * Callbacks for the edit-contact screen: country codes loaded, and a contact added.
 */
package com.beltenor.ibilik.ui.advertiser.activities.contactmanager.edit

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse

interface AddNewContactView : BaseView {
    fun gotCountryCodes(response: CountryCodeResponse)
    fun contactAdded()
}
