/*
 * Fetches the user's KYC video from the ApiKYC singleton by numeric id and passes a successful
 * response to VerifyVideoView.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.owner.verifyvideo

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.getuservideo.GetUserVideoResponse

class VerifyVideoPresenter(view: VerifyVideoView) : BasePresenter<VerifyVideoView>(view) {
    fun getUserVideo(activity: Activity, id: Int) {
        // The callback only forwards the response. Loading the video and formatting the code
        // happen in the view.
        ApiKYC.getInstance().getKYCVideo(activity, id, object : ApiKYC.GetUserVideo {
            override fun onSuccess(getUserVideoResponse: GetUserVideoResponse) {
                view.onGetuserVideoSuccess(getUserVideoResponse)
            }
        })
    }
}
