/*
 * Captures an ID-card photo from a live camera preview or picks one from the gallery, then hands
 * it to PhotoReviewFragment. init() opens the camera only once CAMERA and WRITE_EXTERNAL_STORAGE
 * are granted. It runs from afterViews and from every onResume, and onPause closes the camera.
 * Both sources turn a bitmap into a file through Converters, keeping the Disposable until
 * onDestroy. The camera result is stored in Paper under "imageUri" and the gallery result under
 * "correctpath".
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.cardphoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.photoreview.PhotoReviewFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.view.custom.camera2API.Camera2
import com.beltenor.ibilik.view.custom.camera2API.Converters
import io.paperdb.Paper
import io.reactivex.disposables.Disposable

class CardFragment : BaseFragmentMVP<CardPresenter>(), CardView, View.OnClickListener {

    /**
     * Created only in init, and every close is guarded by isInitialized.
     */
    private lateinit var camera2: Camera2

    private var mCurrentPhotoPath: String? = null
    private lateinit var kycActivity: KYCActivity

    /**
     * Holds only the latest conversion: a new capture overwrites it, and onDestroy disposes
     * whatever is held at that point.
     */
    private var disposable: Disposable? = null
    private var permissionRequested = false

    override fun onClick(v: View) {

        // Each branch looks the view up again and compares by reference, so v must be the exact
        // view the listener was set on in afterViews.
        when (v) {
            requireView().findViewById<TextView>(R.id.tv_capture) -> camera2.takePhoto {

                disposable = Converters.convertBitmapToFile(it){

                    // Writes the callback's value itself under "imageUri", while the gallery path
                    // writes its path string under "correctpath".
                    Paper.book().write("imageUri", it)
                    kycActivity.changeFragment(PhotoReviewFragment())
                }

            }
            requireView().findViewById<ImageView>(R.id.iv_border_gallery) -> chooseFromGallery(kycActivity)
            requireView().findViewById<ImageView>(R.id.iv_back) -> kycActivity.onBackPressed()
        }

    }

    private fun init() {

        // afterViews and onResume both call init, so any open camera is closed before another one
        // is made.
        if (::camera2.isInitialized) camera2.close()
        if (ContextCompat.checkSelfPermission(kycActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            if (ContextCompat.checkSelfPermission(kycActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                camera2 = Camera2(kycActivity, requireView().findViewById(R.id.texture))

                camera2.onResume()

                return
            }
        }

        // Below Android 6.0 permissions are granted at install, so the else branch opens the
        // camera without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 3 is the request code for the camera and storage permissions; they are asked once,
            // and the next onResume opens the camera if they were granted.
            if (!permissionRequested) {
                permissionRequested = true
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 3)
            }
        }else {

            camera2 = Camera2(kycActivity, requireView().findViewById(R.id.texture))
            camera2.onResume()
        }

    }

    override fun onPause() {
        // The camera is closed only if init() created it, since init() may have only requested
        // permissions.
        if (::camera2.isInitialized) {
            camera2.close()
        }

        super.onPause()
    }

    override fun onResume() {

        init()

        super.onResume()
    }

    /**
     * Cancels a conversion still in progress.
     */
    override fun onDestroy() {

        disposable?.dispose()

        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_camera_test_agent
    }

    override fun instantiatePresenter(): CardPresenter {
        return CardPresenter(this)
    }

    override fun afterViews() {

        // Must be set before init, which uses it for the permission checks and the camera.
        kycActivity = activity as KYCActivity
        val capture = requireView().findViewById<TextView>(R.id.tv_capture)

        capture.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_border_gallery).setOnClickListener (this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        // Back from PhotoReviewFragment shows this fragment again, so each showing may ask once.
        permissionRequested = false
        init()

    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    /**
     * Satisfies CardView by reusing the public overload with this fragment's activity.
     */
    override fun chooseFromGallery() {
        chooseFromGallery(kycActivity)
    }

    override fun currentPhotoPath(photoPath: String) {
        mCurrentPhotoPath = photoPath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick is ignored; request code 2 is the one chooseFromGallery sends.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 2) {

            val imageUri = data!!.data
            // Loads the chosen image as a bitmap so that it goes through the same Converters step
            // as camera shots.
            val bmp = MediaStore.Images.Media.getBitmap(kycActivity.contentResolver, imageUri)

            disposable = Converters.convertBitmapToFile(bmp){
                Paper.book().write("correctpath", it.path)

                kycActivity.changeFragment(PhotoReviewFragment())
            }

        }

    }


    /**
     * From Gallery
     */
    fun chooseFromGallery(activity: Activity) {

        val intent: Intent
        // Picks from shared storage when it is mounted and from internal media otherwise.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }
        intent.putExtra("return-data", true)
        intent.setDataAndType(intent.data, "image/*")
        startActivityForResult(intent, 2)
    }

}
