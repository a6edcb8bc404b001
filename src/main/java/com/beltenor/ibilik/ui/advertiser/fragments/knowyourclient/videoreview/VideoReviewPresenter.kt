/*
 * Wraps the two know-your-client API calls and passes each successful result back to the view.
 * Both calls throw if ApiKYC returns no instance.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.videoreview

import android.app.Activity
import android.widget.Toast

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.kyc.postKYCVideo.UploadVideoResponse

class VideoReviewPresenter(videoReviewView: VideoReviewView) : BasePresenter<VideoReviewView>(videoReviewView) {

    fun uploadVideo(activity: Activity, numbers: String, video64: String) {
        val instance = ApiKYC.getInstance()!!
        // The API takes the video before the code, the reverse of this method's parameters. A
        // failure only shows a toast with the server message.
        instance.uploadVideo(activity, video64, numbers, object : ApiKYC.uploadVideoCallback {
            override fun onUploadFailed(msg: String?) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onUploadSuccess(uploadOk: UploadVideoResponse) {
                view.uploadVideoSuccess(uploadOk)
            }

        })
    }

    fun getRandoms(activity: Activity) {
        val instance = ApiKYC.getInstance()!!
        // Only the success result is forwarded. The view then stores it as the next code.
        instance.getRNG(activity, object : ApiKYC.GetRNG{
            override fun onSuccess(randomResponse: RandomResponse) {
                view.onRandomNumberSuccess(randomResponse)
            }

        })
    }
}
