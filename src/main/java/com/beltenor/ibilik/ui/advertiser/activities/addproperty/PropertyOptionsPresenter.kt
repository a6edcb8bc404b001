/*
 * Turns server access checks into navigation for PropertyOptionsView. Each check calls
 * ApiAgentProfile and, in the success callback, picks one view method from flags in the response
 * data. A missing package always ends in an alert showing the server message.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.accesschecker.AccessCheckerReponse

class PropertyOptionsPresenter (propertyOptions: PropertyOptionsView) :
    BasePresenter<PropertyOptionsView>(propertyOptions) {

    /**
     * Checks are ordered, so with a package but neither contact nor payment account, the contacts
     * screen wins because contact is tested before payment.
     */
    fun checkUserAccess(activity: PropertyOptionsActivity) {
        // If getInstance returns null, the safe call skips the request and the tap has no effect.
        var instance = ApiAgentProfile.getInstance()
        instance?.getAccessCheck(activity, object : ApiAgentProfile.GetAgentStatusCallBack {
            override fun onSuccess(accessResponse: AccessCheckerReponse) {

                if (!accessResponse.data.havePackage){
                    view.showAlert(accessResponse.data.message)
                    return
                }

                if ((accessResponse.data.havePaymentAccount) && accessResponse.data.haveVerifiedContact){
                    view.goToAddStr()
                }else if (!accessResponse.data.haveVerifiedContact){
                    view.goToContacts(accessResponse.data.message)
                }else if (!accessResponse.data.havePaymentAccount){
                    view.goToPaymentSetting(accessResponse.data.message)
                }
            }
        })
    }

    fun checkRoomUserAccess(activity: PropertyOptionsActivity) {
        var instance = ApiAgentProfile.getInstance()
        instance?.getRoomAccessCheck(activity, object : ApiAgentProfile.GetAgentStatusCallBack {
            override fun onSuccess(accessResponse: AccessCheckerReponse) {

                if (!accessResponse.data.havePackage){
                    view.showAlert(accessResponse.data.message)
                    return
                }

                // havePackage is already known to be true here, so only haveVerifiedContact
                // decides; rooms never need a payment account.
                if (accessResponse.data.haveVerifiedContact && accessResponse.data.havePackage){
                    view.goToRoomPackageSelection()
                }else if (!accessResponse.data.haveVerifiedContact){
                    view.goToContacts(accessResponse.data.message)
                }
            }
        })
    }
}
