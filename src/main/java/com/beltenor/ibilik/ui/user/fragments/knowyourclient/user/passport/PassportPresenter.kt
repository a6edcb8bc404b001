/*
 * Uploads a passport image through the ApiKYC singleton as type "passport" with side "front".
 * Success goes to PassportView, and a failure shows its message as a snackbar on the given
 * activity.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.passport

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

class PassportPresenter(passportView: PassportView) : BasePresenter<PassportView>(passportView) {

    fun uploadImage(activity: Activity, image: String) {
        // Throws NullPointerException if getInstance returns null.
        val kycCall = ApiKYC.getInstance()!!

        kycCall.uploadImage(
            activity, "passport", "front", image, object :
                ApiKYC.uploadPhotoCallBack {

                override fun onUploadSuccess(uploadOk: ImageResponse) {
                    view.onUploadImageSuccess(uploadOk)
                }

                // A failure never reaches the view, so PassportFragment stays on the capture
                // screen.
                override fun onUploadFailed(msg: String) {
                    AppUtils.showSnack(activity, msg)
                }
            }
        )
    }
}
