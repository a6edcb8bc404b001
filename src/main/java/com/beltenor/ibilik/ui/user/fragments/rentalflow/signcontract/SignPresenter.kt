/*
 * Sends a base64 signature for the room held in RoomSearchUtils through ApiContract. Success goes
 * to the view, and failure shows a snackbar on the given activity.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.signcontract

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.calls.user.ApiContract
import com.beltenor.starcore.models.user.rentalflow.uploadSignature.UploadSignatureResponse
import org.json.JSONException

class SignPresenter(signView: SignView): BasePresenter<SignView>(signView) {

    @Throws(JSONException::class)
    fun uploadSignature(activity: Activity, image64: String) {

        // roomID is passed here as a string, unlike the key terms call, which converts it to Int.
        // The !! throws if ApiContract has no instance.
        ApiContract.getInstance()!!.uploadSignature(activity, RoomSearchUtils.roomID,image64 , object: ApiContract.UploadSignatureCallBack {
            override fun onUploadSuccess(uploadOk: UploadSignatureResponse) {
                view.onUploadSignatureSuccess(uploadOk)
            }

            override fun onUploadFailed(msg: String) {
                AppUtils.showSnack(activity, msg)
            }
        })
    }

}
