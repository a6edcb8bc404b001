/*
 * Shows a live camera preview for photographing an identity card and passes each capture to an
 * image cropper. A Camera2 is opened on the layout's texture view once camera and storage
 * permissions allow it. onResume reopens it, and onPause and onStop close it. A tap on the record
 * button takes a photo, converts the bitmap to a file in the background, and starts the crop
 * screen on the hosting KYCActivity. FrontPresenter uploads an image string and reports success
 * back through FrontView.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.frontIC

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
import com.beltenor.ibilik.view.custom.camera2API.AutoFitTextureView
import com.beltenor.ibilik.view.custom.camera2API.Camera2
import com.beltenor.ibilik.view.custom.camera2API.Converters
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse

import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.disposables.Disposable

class FrontFragment : BaseFragmentMVP<FrontPresenter>(), FrontView, View.OnClickListener {

    private lateinit var kycActivity: KYCActivity

    /**
     * Null until init finds the permissions granted, and replaced by a new instance on every such
     * call.
     */
    var camera2: Camera2? = null
    /**
     * Holds only the most recent bitmap-to-file conversion, which onDestroy disposes.
     */
    var disposable: Disposable? = null
    /**
     * Without this flag, a denied request would return the screen to onResume, call init again and
     * show the dialog in a loop.
     */
    private var permissionRequested = false

    override fun instantiatePresenter(): FrontPresenter {
        return FrontPresenter(this)
    }

    override fun afterViews() {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        kycActivity = activity as KYCActivity
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this@FrontFragment)
        requireView().findViewById<ImageView>(R.id.iv_out_record).setOnClickListener(
                this@FrontFragment
        )
        (activity as KYCActivity).setMCameraSide(0)
        // The activity's camera side is set to 0 (front) before the camera opens.
        // KYCActivity reuses this fragment, so each showing of the screen may ask once.
        permissionRequested = false
        init()
    }

    override fun onStop() {
        super.onStop()
        if(camera2 != null) camera2!!.close()
    }

    override fun onClick(v: View) {
        // The clicked view is compared by identity with the looked-up views, so only these two
        // buttons act.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> kycActivity.onBackPressed()
            requireView().findViewById<ImageView>(R.id.iv_out_record) -> {

                // Does nothing while the camera is not open, for example when permissions are
                // missing.
                camera2?.takePhoto {

                    // Passing the hosting activity to start sends the crop result to KYCActivity,
                    // not to this fragment. activity!! throws if the fragment is detached before
                    // the file is ready.
                    disposable = Converters.convertBitmapToFile(it) { file ->
                        CropImage.activity(Uri.fromFile(file)).start(activity!!)
                    }

                }
            }
        }
    }

    /**
     * Switches the labels to the back of the card and sets the activity's camera side to 1,
     * leaving the open camera as it is.
     */
    fun changeToBack() {
        requireView().findViewById<TextView>(R.id.tv_front).text = activity?.getString(R.string.back_of_card)
        requireView().findViewById<TextView>(R.id.tv_card_description).text = activity?.getString(
                R.string.back_position
        )
        (activity as KYCActivity).setMCameraSide(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_ic_front
    }

    override fun onUploadImageSuccess(imageResponse: ImageResponse) {

    }

    /**
     * Opens the camera only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted. They are
     * requested once; the dialog pauses this screen, so onResume calls this again after the user
     * answers and opens the camera if they were granted.
     */
    private fun init() {
        // Both afterViews and onResume run init, so a camera from an earlier call is closed before
        // a new one is made.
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
            // Below Android 6.0 permissions are granted at install time, so the camera opens
            // without asking.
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
        // Disposing stops a pending conversion from starting the crop screen after the fragment is
        // gone.
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments on each call.
         */
        fun getInstance(): FrontFragment {
            return FrontFragment()
        }
    }
}
