/*
 * Shows a captured photo for review and lets the user retake it or upload it. afterViews loads the
 * image path stored in Paper under "correctpath" into iv_frame. Save encodes whatever iv_frame
 * displays to Base64 and passes it to PhotoReviewPresenter. A success callback with a true status
 * shows a snack and switches the host KYCActivity to VideoInstructionFragment.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.photoreview

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.VideoInstructionFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.advertiser.models.kyc.postRENImage.UploadImageResponse

import io.paperdb.Paper
import kotlinx.android.synthetic.main.fragment_kyc_document_review_agent.*

class PhotoReviewFragment :BaseFragmentMVP<PhotoReviewPresenter>(),PhotoReviewView,View.OnClickListener {

    // Assigned in afterViews by casting the host activity, so onClick and UploadImageSuccess
    // depend on afterViews having run first.
    private lateinit var kycActivity: KYCActivity
    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_document_review_agent
    }

    override fun UploadImageSuccess(uploadImageResponse: UploadImageResponse) {
        // A false status leaves the screen unchanged and shows no message.
        if(uploadImageResponse.status){
            AppUtils.showSnack(kycActivity,"Image Successfully Uploaded")
            kycActivity.changeFragment(VideoInstructionFragment())
        }
    }

    override fun instantiatePresenter(): PhotoReviewPresenter {
        return PhotoReviewPresenter(this)
    }

    override fun afterViews() {
        kycActivity = activity as KYCActivity
        iv_back.setOnClickListener(this)
        tv_retake.setOnClickListener(this)
        tv_save.setOnClickListener(this)

        var imagePath = Paper.book().read<String>("correctpath")
        // A null or empty path keeps the layout's default image in the frame.
        if(!imagePath.isNullOrEmpty())
        {
            iv_frame.setImageURI(Uri.parse(imagePath))
        }

    }

    private var image64 = ""
    override fun onClick(v: View?) {
        when(v){
            iv_back, tv_retake -> {
                // Back and retake both restore the placeholder drawable before leaving the screen.
                iv_frame.setImageResource(R.drawable.frame_camera)
                kycActivity.onBackPressed()
            }

            tv_save -> {
                // Encodes the image as shown at tap time, so the upload matches the preview.
                image64 = AppUtils.getImageBase64(iv_frame)
                presenter.uploadImage(kycActivity,image64)
            }
        }
    }



    // Returns the 540 by 810 region whose top-left corner is at (260, 280); createBitmap throws
    // IllegalArgumentException unless the bitmap is at least 800 wide and 1090 tall.
    fun cropImage(
        bitmap: Bitmap,
        frame: View,
        reference: View): Bitmap {

        // crop region is fixed, independent of the passed views
        val offsetX = 260
        val offsetY =  280


        val width = 540
        val height =  810


        return Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height)
    }
}
