/*
 * Connects the profile screen to ApiProfile: each method sends one request and passes the success
 * response to the view it was given. Only the success callbacks are implemented here.
 * getInstance() is force-unwrapped, so a null instance throws as soon as either method is called.
 */
package com.beltenor.ibilik.ui.user.fragments.viewprofile

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse

class ViewProfilePresenter (viewProfileView: ViewProfileView) :
    BasePresenter<ViewProfileView>(viewProfileView) {
    /**
     * The result goes to the viewProfileView argument, not to the view given to the constructor;
     * the fragment passes itself for both.
     */
    fun getProfileData(activity: Activity, viewProfileView: ViewProfileView) {
        val getProfileCallBack: ApiProfile.GetProfileCallBack =
            object : ApiProfile.GetProfileCallBack {
                override fun onSuccess(viewProfileResponse: ViewProfileResponse) {
                    viewProfileView.gotProfileData(viewProfileResponse)
                }
            }
        ApiProfile.getInstance()!!.getProfile(activity,getProfileCallBack)
    }

    fun logOut(activity: Activity, viewProfileView: ViewProfileView) {
        ApiProfile.getInstance()!!.logOutUser(
            activity, object : ApiProfile.LogOutCallBack {
                override fun onLogOutSuccess(logOutResponse: LogOutResponse) {
                    viewProfileView.isLoggedOut(logOutResponse)
                }
            })
    }
}
