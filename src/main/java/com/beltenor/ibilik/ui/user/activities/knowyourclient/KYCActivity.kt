package com.beltenor.ibilik.ui.user.activities.knowyourclient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.KYCStartFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.VideoInstructFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.frontIC.FrontFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.passport.PassportFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Hosts the tenant's identity check in kyc_container: start, terms, personal details, then a photo
 * of the IC (front, then back) or of the passport. The cropped photo comes back here and is
 * uploaded for the side last set with setMCameraSide (0 IC front, 1 IC back, 2 passport). The
 * video steps run in TakeVideoActivity.
 */
class KYCActivity : AppCompatActivity() {

    var frontCamera: FrontFragment? = FrontFragment.getInstance()
    var passportCamera: PassportFragment? = PassportFragment.getInstance()

    private var mCameraSide = 0

    fun setMCameraSide(side: Int) {
        mCameraSide = side
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_know_your_client)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.kyc_container, KYCStartFragment()).commit()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * VideoInstructFragment works only inside TakeVideoActivity, so the video step is handed over
     * to it; every other step replaces the container with a back stack entry.
     */
    fun changeFragment(fragment: Fragment) {
        if (fragment is VideoInstructFragment) {
            startActivity(Intent(this, TakeVideoActivity::class.java))
            finish()
            return
        }
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.kyc_container, fragment)
            it.addToBackStack(null)
            it.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val uri = CropImage.getActivityResult(data).uri
        val image = AppUtils.encodeImage(MediaStore.Images.Media.getBitmap(contentResolver, uri))
        when (mCameraSide) {
            0 -> uploadCard("front", image) { frontCamera?.changeToBack() }
            1 -> uploadCard("back", image) { changeFragment(VideoInstructFragment()) }
            2 -> passportCamera?.presenter?.uploadImage(this, image)
        }
    }

    private fun uploadCard(side: String, image: String, next: () -> Unit) {
        ApiKYC.getInstance().uploadImage(this, "nric", side, image, object : ApiKYC.uploadPhotoCallBack {
            override fun onUploadSuccess(uploadOk: ImageResponse) {
                if (uploadOk.status) next() else AppUtils.showSnack(this@KYCActivity, uploadOk.message)
            }

            override fun onUploadFailed(msg: String) {
                AppUtils.showSnack(this@KYCActivity, msg)
            }
        })
    }
}
