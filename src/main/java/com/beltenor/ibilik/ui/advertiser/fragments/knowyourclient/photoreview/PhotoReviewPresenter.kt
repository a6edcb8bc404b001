/*
 * Uploads a Base64 image through the ApiKYC singleton. Success responses go to the view, and
 * failure messages are shown straight away as a short Toast on the given activity.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.photoreview

import android.app.Activity
import android.widget.Toast

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiKYC
import com.beltenor.starcore.models.advertiser.models.kyc.postRENImage.UploadImageResponse

class PhotoReviewPresenter(photoReviewView: PhotoReviewView):BasePresenter<PhotoReviewView>(photoReviewView){

    fun uploadImage(activity: Activity,image64:String){
        ApiKYC.getInstance()!!.uploadImage(activity,image64,object :ApiKYC.uploadPhotoCallBack{
            override fun onUploadSuccess(uploadOk: UploadImageResponse) {
                view.UploadImageSuccess(uploadOk)
            }
            override fun onUploadFailed(msg: String?) {
                // Failures are handled here rather than in the view, so PhotoReviewView has no
                // failure callback.
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show()
            }
        })
    }
}
