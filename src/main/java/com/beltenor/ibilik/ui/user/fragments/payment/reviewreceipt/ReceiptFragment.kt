/*
 * Previews a captured receipt and uploads it. The image URI is read from Paper storage under the
 * correctpath key both at setup and on save. On save the bitmap is encoded by AppUtils.encodeImage
 * and sent through the presenter with RoomSearchUtils.roomID. A successful upload shows a snackbar
 * and moves PaymentActivity to PaymentVerificationSplashFragment.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.payment.PaymentVerificationSplashFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.starcore.models.user.payment.uploadreceipt.UploadReceiptResponse
import io.paperdb.Paper

class ReceiptFragment : BaseFragmentMVP<ReceiptPresenter>(), ReceiptView, View.OnClickListener {

    private lateinit var mainActivity: PaymentActivity
    private var image64 = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_review_receipt
    }

    override fun instantiatePresenter(): ReceiptPresenter {
        return ReceiptPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as PaymentActivity
        requireView().findViewById<TextView>(R.id.tv_retake).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_save).setOnClickListener(this)
        // With no stored URI the layout's default image stays in place.
        val uri: Uri? = Paper.book().read<Uri>("correctpath")
        if (uri != null) {
            requireView().findViewById<ImageView>(R.id.iv_frame).setImageURI(uri)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<TextView>(R.id.tv_retake) -> {
                // The preview is reset to the camera frame drawable before going back, so it no
                // longer shows the old receipt.
                requireView().findViewById<ImageView>(R.id.iv_frame).setImageResource(R.drawable.frame_camera)
                mainActivity.onBackPressed()
            }
            requireView().findViewById<TextView>(R.id.tv_save) -> {
                // Read again at click time rather than kept from afterViews; with no stored URI,
                // nothing is uploaded.
                val uri: Uri? = Paper.book().read<Uri>("correctpath")
                if (uri != null) {
                    presenter.uploadReceipt(mainActivity, RoomSearchUtils.roomID, AppUtils.encodeImage(MediaStore.Images.Media.getBitmap(activity?.getContentResolver(), uri)))
                }
            }
        }
    }

    override fun onUploadReceipt(uploadReceiptResponse: UploadReceiptResponse) {
        // Only a true status advances the flow; a false one changes nothing on screen.
        if (uploadReceiptResponse.status) {
            AppUtils.showSnack(mainActivity, uploadReceiptResponse.message)
            mainActivity.changeFragment(PaymentVerificationSplashFragment())
        }
    }
}
