/*
 * Captures a drawn signature for the rental contract. Sign-again clears the pad and back returns
 * to the previous screen. Accept proceeds only when something is drawn and the agreement box is
 * checked. It then scales the bitmap, encodes it through AppUtils.encodeSignature and logs the
 * result. onUploadSignatureSuccess is the view callback SignPresenter invokes after an upload.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.signcontract

import android.graphics.Bitmap
import android.view.View
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.rentalflow.uploadSignature.UploadSignatureResponse
import kotlinx.android.synthetic.main.fragment_sign_contract.*

class SignFragment : BaseFragmentMVP<SignPresenter>(), SignView, View.OnClickListener {

    override fun instantiatePresenter(): SignPresenter {
        return SignPresenter(this)
    }

    override fun afterViews() {
        iv_sign_again.setOnClickListener(this)
        iv_accept.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v == iv_sign_again) {
            signature.clear()
        } else if(v == iv_back) {
            activity?.onBackPressed()
        } else if(v == iv_accept) {
            // An empty pad returns with no feedback, and an unchecked agreement box falls through
            // the same way.
            if(signature.isEmpty) {
                return
            } else {
                if(cb_sign_agreement.isChecked) {
                    // change signature image to base64
                    val resizeImage = Bitmap.createScaledBitmap(signature.signatureBitmap, 50, 50, true)
                    val image64 = AppUtils.encodeSignature(resizeImage)
                    AppUtils.addLog("SignBase64", image64)
                }
            }
        }
    }

    override fun onUploadSignatureSuccess(uploadSignatureResponse: UploadSignatureResponse) {
        uploadSignatureResponse.status
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract
    }
}
