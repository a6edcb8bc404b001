/*
 * Uploads an identity-card image through the ApiKYC singleton as side "front" of type "nric".
 * Success is forwarded to FrontView, and a failure is shown as a snackbar on the given activity.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.frontIC

import android.app.Activity

import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

class FrontPresenter(frontView: FrontView) : BasePresenter<FrontView>(frontView) {

    fun uploadImage(activity: Activity, image: String) {
        // Throws NullPointerException if getInstance returns null.
        val kycCall = ApiKYC.getInstance()!!

        kycCall.uploadImage(
            activity, "nric", "front", image, object :
                ApiKYC.uploadPhotoCallBack {

                override fun onUploadSuccess(uploadOk: ImageResponse) {
                    view.onUploadImageSuccess(uploadOk)
                }

                // Failures bypass the view, so FrontView only ever receives successful responses.
                override fun onUploadFailed(msg: String) {
                    AppUtils.showSnack(activity, msg)
                }
            }
        )
    }
}
