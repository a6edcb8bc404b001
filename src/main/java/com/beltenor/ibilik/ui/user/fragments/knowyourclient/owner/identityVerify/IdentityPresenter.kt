/*
 * Requests user details from the ApiKYC singleton and passes a successful response to the
 * IdentityView. Only success is forwarded, since the view has no failure method.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.identityVerify

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse

class IdentityPresenter(view: IdentityView) : BasePresenter<IdentityView>(view) {

    fun getUserDetails(activity: Activity, id: String) {

        val callback = object : ApiKYC.GetUserDetailsCallback {
            override fun onSuccess(userDetailsResponse: UserDetailsResponse) {
                view.onGetUserDetailsSuccess(userDetailsResponse)
            }
        }

        // Sends the request; the callback built above hands the response to the view.
        ApiKYC.getInstance()!!.ownerGetUserDetails(activity, id, callback)

    }

}
