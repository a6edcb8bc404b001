/*
 * Shows a live camera preview for photographing a payment receipt, and also lets the user pick one
 * from the gallery. init() creates the Camera2 preview on the layout's texture view once camera
 * and storage permissions are granted, and it runs from afterViews() and again on each onResume().
 * A captured photo is saved to a file and handed to CropImage for cropping. A gallery pick comes
 * back through onActivityResult with request code 2, is saved as a file, has its Uri stored with
 * Paper under "correctpath", and then the activity switches to ReceiptFragment. The host must be a
 * PaymentActivity, because afterViews() casts the activity to it.
 */
package com.beltenor.ibilik.ui.user.fragments.payment.takereceipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.payment.PaymentActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.payment.reviewreceipt.ReceiptFragment
import com.beltenor.ibilik.view.custom.camera2API.AutoFitTextureView
import com.beltenor.ibilik.view.custom.camera2API.Camera2
import com.beltenor.ibilik.view.custom.camera2API.Converters

import com.theartofdev.edmodo.cropper.CropImage

import io.paperdb.Paper
import io.reactivex.disposables.Disposable

class TakeReceiptFragment : BaseFragmentMVP<TakeReceiptPresenter>(), TakeReceiptView, View.OnClickListener {

    /**
     * Set in afterViews(); the uses below need that call to have run first.
     */
    private lateinit var mainActivity: PaymentActivity
    private var mCurrentPhotoPath: String? = null
    /**
     * Holds the current preview. init() closes the previous instance before replacing it, so the
     * old one is closed rather than simply overwritten.
     */
    private lateinit var camera2: Camera2
    /**
     * Holds the latest file-conversion subscription from a capture or a gallery pick. A newer one
     * replaces it, and onDestroy disposes whatever is held here.
     */
    var disposable: Disposable? = null
    /**
     * Guards the permission request so that a denial does not ask in a loop. A denial resumes the
     * fragment and runs init() again.
     */
    private var permissionsRequested = false

    private fun init() {
        if (ContextCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                mainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Camera and storage permissions are granted, so the preview can be shown
            if (this::camera2.isInitialized) camera2.close()
            camera2 = Camera2(mainActivity, view!!.findViewById<AutoFitTextureView>(R.id.texture))
        } else {
            // Permissions are not granted yet so ask for them
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissionsRequested) return
                permissionsRequested = true
                // Request code 3 gets no result handler here. When the dialog closes the fragment
                // resumes again, and onResume calls init() to check the permissions again.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    3
                )
            } else {
                // Below Marshmallow permissions are granted at install time
                if (this::camera2.isInitialized) camera2.close()
                camera2 = Camera2(mainActivity, view!!.findViewById<AutoFitTextureView>(R.id.texture))
            }
        }
    }

    override fun onResume() {
        // init() runs before the check, so a camera created right after permissions were granted
        // is resumed in this same call.
        init()
        // The camera is only created once the permissions are granted
        if (this::camera2.isInitialized) {
            camera2.onResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun instantiatePresenter(): TakeReceiptPresenter {
        return TakeReceiptPresenter(this)
    }

    override fun afterViews() {
        mainActivity = activity as PaymentActivity
        view!!.findViewById<TextView>(R.id.tv_capture).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_border_gallery).setOnClickListener(this)
        // Each showing of the screen, also after Retake, may ask once.
        permissionsRequested = false
        init()
    }

    override fun onClick(v: View?) {
        // Compares against fresh lookups of the two views whose listeners were set in
        // afterViews().
        if (v == view!!.findViewById<TextView>(R.id.tv_capture)) {
            // The captured bitmap is written to a file, and that file's Uri starts CropImage on
            // the host activity. The crop result is delivered to that activity, not to this
            // fragment's onActivityResult.
            camera2.takePhoto {
                disposable = Converters.convertBitmapToFile(it) { it2 ->
                    CropImage.activity(Uri.fromFile(it2)).start(requireActivity())
                }
            }
        } else if (v == view!!.findViewById<ImageView>(R.id.iv_border_gallery)) {
            chooseFromGallery(mainActivity)
        }
    }

    /**
     * Interface entry point for the presenter; it delegates to the private overload with the host
     * activity.
     */
    override fun chooseFromGallery() {
        chooseFromGallery(mainActivity)
    }

    override fun currentPhotoPath(photoPath: String) {
        mCurrentPhotoPath = photoPath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks stop here, so data is only read for successful results.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 2 is the request code passed by chooseFromGallery(activity).
        if (requestCode == 2) {
            // Loads the picked image from the returned content Uri so it can be saved again as a
            // file.
            val bm: Bitmap = MediaStore.Images.Media.getBitmap(mainActivity.contentResolver, data!!.data)
            disposable = Converters.convertBitmapToFile(bm) {
                // The saved file's Uri is written under "correctpath" before ReceiptFragment is
                // shown; ReceiptFragment reads it back as a Uri.
                Paper.book().write(
                    "correctpath",
                    Uri.fromFile(it)
                )
                mainActivity.changeFragment(ReceiptFragment())
            }
        }
    }

    private fun chooseFromGallery(activity: Activity) {
        // Picks from external media when storage is mounted, otherwise from the internal image
        // store.
        val intent: Intent = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }

        intent.putExtra("return-data", true)
        // setDataAndType keeps the content Uri chosen above and adds the image MIME type; a plain
        // setType would clear that Uri.
        intent.setDataAndType(intent.data, "image/*")

        // The result returns to this fragment's onActivityResult under request code 2.
        startActivityForResult(intent, 2)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_take_receipt
    }
}
