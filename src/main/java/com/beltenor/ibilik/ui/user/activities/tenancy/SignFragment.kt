/*
 * Shows the signature step of the tenancy flow. The user draws on a SignaturePad and can clear it
 * to sign again. Accept needs a non-empty pad and a ticked agreement box. It then shrinks the
 * drawing to a 50 by 50 bitmap, encodes it with AppUtils.encodeSignature and uploads it through
 * the presenter. On a successful upload, onUploadSignatureSuccess shows the server message and
 * backs out of the whole contract flow.
 */
package com.beltenor.ibilik.ui.user.activities.tenancy

import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.rentalflow.signcontract.SignPresenter
import com.beltenor.ibilik.ui.user.fragments.rentalflow.signcontract.SignView
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.rentalflow.uploadSignature.UploadSignatureResponse

class SignFragment : BaseFragmentMVP<SignPresenter>(), SignView, View.OnClickListener {

    private lateinit var chatActivity: TenancyContractActivity

    override fun instantiatePresenter(): SignPresenter {
        return SignPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_contract
    }

    override fun afterViews() {
        chatActivity = activity as TenancyContractActivity

        requireView().findViewById<ImageView>(R.id.iv_sign_again).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_accept).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

    }

    override fun onClick(mView: View?) {
        if (mView == requireView().findViewById<ImageView>(R.id.iv_sign_again))
            // Clearing makes isEmpty true again, so accept refuses until the user signs anew.
            requireView().findViewById<SignaturePad>(R.id.signature).clear()
        else if (mView == requireView().findViewById<ImageView>(R.id.iv_back)) {
            activity?.onBackPressed()
        }
        else if (mView == requireView().findViewById<ImageView>(R.id.iv_accept)) {
            // The empty-pad check runs before the checkbox check, so an unsigned pad is reported
            // first even when the box is unticked.
            if (requireView().findViewById<SignaturePad>(R.id.signature).isEmpty)
                AppUtils.showSnack(chatActivity, "Please sign")
            else {
                val checkBox = requireView().findViewById<CheckBox>(R.id.cb_sign_agreement)
                if (checkBox.isChecked) {

                    // The bitmap is forced to 50 by 50 whatever the pad's shape, so a 1000 by 400
                    // drawing is squeezed into a square, with filtering on; the small size keeps
                    // the encoded string short.
                    val image = Bitmap.createScaledBitmap(
                            requireView().findViewById<SignaturePad>(R.id.signature).getSignatureBitmap(), 50, 50, true);
                    val base64 = AppUtils.encodeSignature(image)
                    AppUtils.addLog("SignBase64", base64)
                    // The upload result arrives in onUploadSignatureSuccess.
                    presenter.uploadSignature(chatActivity, base64)
                } else {
                    AppUtils.showSnack(chatActivity,"Please accept the agreement first")
                }
            }
        }
    }

    override fun onUploadSignatureSuccess(uploadSignatureResponse: UploadSignatureResponse) {
        // When status is false nothing is shown and the user stays on this step.
        if (uploadSignatureResponse.status){
            AppUtils.showSnack(chatActivity,uploadSignatureResponse.data)

            // Leave the whole contract flow by popping every back stack entry
            var count = chatActivity.getSupportFragmentManager().backStackEntryCount

            for (i in 1..count){
                chatActivity.onBackPressed()
            }
        }
    }
}
