/*
 * Shows a camera preview for photographing a passport, crops the capture and, after a successful
 * upload, moves the KYC flow to the video instructions screen. Permissions and the camera
 * lifecycle work as on the front-card screen: init opens a Camera2 on the texture view when camera
 * and storage are allowed, onResume reopens it, and onPause and onStop close it. The capture
 * button converts the photo to a file in the background, sets the activity's camera side to 2 and
 * starts the crop screen on KYCActivity. PassportPresenter reports a successful upload through
 * onUploadImageSuccess.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.passport

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.VideoInstructFragment
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.view.custom.camera2API.AutoFitTextureView
import com.beltenor.ibilik.view.custom.camera2API.Camera2
import com.beltenor.ibilik.view.custom.camera2API.Converters
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.disposables.Disposable

class PassportFragment : BaseFragmentMVP<PassportPresenter>(), PassportView, View.OnClickListener {

    private lateinit var kycActivity: KYCActivity
    var camera2: Camera2? = null
    var disposable: Disposable? = null
    /**
     * Without this flag, a denied request would return to onResume, call init again and prompt in
     * a loop.
     */
    private var permissionRequested = false

    override fun instantiatePresenter(): PassportPresenter {
        return PassportPresenter(this)
    }

    override fun afterViews() {
        // Throws ClassCastException if any activity other than KYCActivity hosts this fragment.
        kycActivity = activity as KYCActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_capture).setOnClickListener(this)
        // KYCActivity reuses this fragment, so each showing of the screen may ask once.
        permissionRequested = false
        init()
    }

    override fun onStop() {
        super.onStop()
        if(camera2 != null) camera2!!.close()
    }

    override fun onClick(v: View) {
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> kycActivity.onBackPressed()
            requireView().findViewById<TextView>(R.id.tv_capture) -> {
                camera2?.takePhoto {

                    disposable = Converters.convertBitmapToFile(it) { file ->
                        (activity as KYCActivity).setMCameraSide(2)
                        // activity!! throws if the fragment was detached before the conversion
                        // finished.
                        CropImage.activity(Uri.fromFile(file)).start(activity!!)
                    }
                }
            }
        }
    }

    override fun onUploadImageSuccess(imageResponse: ImageResponse) {
        // A response whose status is false is ignored: no message is shown and the screen stays.
        if (imageResponse.status) {
            AppUtils.showSnack(kycActivity, "Passport Image successfully uploaded")
            kycActivity.changeFragment(VideoInstructFragment())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_passport
    }

    /**
     * Opens the camera only when both permissions are granted. On 6.0 and later it requests them
     * once with code 3, and the next onResume opens the camera if they were granted.
     */
    private fun init() {
        // Both afterViews and onResume run init, so any camera left from an earlier call is closed
        // first.
        camera2?.close()
        if (ContextCompat.checkSelfPermission(kycActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                        kycActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            camera2 = Camera2(kycActivity, requireView().findViewById<AutoFitTextureView>(R.id.texture))
            camera2!!.onResume()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //Android Version older than 6.0
                camera2 = Camera2(kycActivity, requireView().findViewById<AutoFitTextureView>(R.id.texture))
                camera2!!.onResume()
            } else if (!permissionRequested) {
                permissionRequested = true
                requestPermissions(
                        arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 3
                )
            }
        }
    }

    override fun onPause() {
        if(camera2 != null) camera2!!.close()
        super.onPause()
    }

    override fun onResume() {
        init()
        super.onResume()
    }

    override fun onDestroy() {
        // Stops a pending conversion from starting the crop screen after the fragment is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun getInstance(): PassportFragment{
            return PassportFragment()
        }
    }
    
}
