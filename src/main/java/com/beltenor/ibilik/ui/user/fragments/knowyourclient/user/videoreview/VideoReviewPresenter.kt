/*
 * Links the review screen to the user ApiKYC client. Uploads pass the video string and code
 * through, show failures as a snack and hand successes to the view. Code requests forward only
 * successful responses.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.videoreview

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.uploadvideo.VideoResponse
import com.beltenor.starcore.models.user.knowyourclient.verificationcode.RandomResponse

class VideoReviewPresenter(videoReviewView: VideoReviewView): BasePresenter<VideoReviewView>(videoReviewView) {

    fun uploadVideo(activity: Activity, video: String, code:String){
        // getInstance()!! throws if ApiKYC has no instance; the activity serves both the call and
        // the failure snack.
        ApiKYC.getInstance()!!.uploadVideo(activity,video,code, object : ApiKYC.uploadVideoCallback{
            override fun onUploadFailed(msg: String) {
                AppUtils.showSnack(activity, msg)
            }

            override fun onUploadSuccess(uploadOk: VideoResponse) {
                view.uploadVideoSuccess(uploadOk)
            }

        })
    }

    fun getVerificationCode(activity: Activity){
        ApiKYC.getInstance()!!.getRNG(activity, object : ApiKYC.GetVerificationCode{
            override fun onSuccess(randomResponse: RandomResponse) {
                view.onRandomNumberSuccess(randomResponse)
            }


        })
    }
}
