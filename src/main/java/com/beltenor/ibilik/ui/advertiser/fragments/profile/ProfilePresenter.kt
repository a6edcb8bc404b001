/*
 * Connects ProfileFragment to the agent profile API. getProfile forwards each successful response
 * to the view. setKYCEnabled shows or hides the verification row.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.profile

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.profile.AgentProfile.ProfileResponse

class ProfilePresenter(profileView: ProfileView) :
    BasePresenter<ProfileView>(profileView) {
    fun getProfile(activity: Activity) {
        // Only a success callback is registered here; instance!! throws if the API singleton is
        // null.
        ApiAgentProfile.instance!!.getProfile(activity, object : ApiAgentProfile.GetProfileCallBack {
            override fun onSuccess(profileResponse: ProfileResponse) {
                view.getProfileSuccess(profileResponse)
            }
        })
    }

    /**
     * The row is looked up through the whole activity, so it is found inside the fragment once
     * that fragment's view is attached.
     */
    fun setKYCEnabled(activity: Activity, status: Boolean) {
        activity.findViewById<ConstraintLayout>(R.id.cl_verification)
            .setVisibility(if (status) View.VISIBLE else View.GONE)
    }
}
