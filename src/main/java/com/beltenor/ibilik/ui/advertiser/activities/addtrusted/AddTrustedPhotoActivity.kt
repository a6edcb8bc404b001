/*
 * Runs a screen that shows a listing's current trusted-photo status and lets the user replace or
 * remove that photo before saving. On start it asks the presenter for the existing status, which
 * reports back through updateTrustInfoMsg and updateTrustImage. A new image comes from the camera
 * (request code 1) or the gallery (request code 2) and is turned into encodedImage in
 * onActivityResult. The presenter reads encodedImage and mPhotoDeleted directly when Save triggers
 * the upload. When a permission is missing, the request is sent first and the action is retried
 * from onRequestPermissionsResult.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addtrusted

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.utils.DialogUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AddTrustedPhotoActivity : BaseActivityMVP<AddTrustedPhotoPresenter>(), AddTrustedPhotoView, View.OnClickListener {
    override fun instantiatePresenter(): AddTrustedPhotoPresenter {
        return AddTrustedPhotoPresenter(this)
    }

    override fun getLayoutId(): Int
        {
            return R.layout.activity_trusted_add
        }

    /**
     * Set by createImageFile with a "file:" prefix, so Uri.parse later yields a file URI for the
     * camera output. It is saved and restored so the path survives if the activity is recreated
     * while the camera app is in front.
     */
    var mCurrentPhotoPath: String? = null
    var mImageBitmap: Bitmap? = null
    /**
     * An empty string means no new image has been picked since the last upload. It is filled in
     * onActivityResult, read by the presenter's upload and cleared again in trustedPhotoUploaded.
     */
    var encodedImage = ""
    /**
     * Set to 1 by tapping the remove icon and back to 0 by presenter.loadImage when a new image is
     * shown. It is sent with the upload as the deletion flag.
     */
    var mPhotoDeleted = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", mCurrentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mCurrentPhotoPath = savedInstanceState.getString("photo_path")
    }

    /**
     * The remove icon gets its listener later, in updateTrustImage, so it only responds once an
     * existing image has been shown.
     */
    override fun afterViews() {
        val mToolbar: ImageView = findViewById(R.id.iv_back)
        mToolbar.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_trusted_save).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_trusted_photo_frame).setOnClickListener(this)
        presenter.getTrustedInfo(this@AddTrustedPhotoActivity)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    /**
     * Each branch compares the clicked view by identity with the view found by id.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<FrameLayout>(R.id.fl_trusted_photo_frame) -> {
                selectImage()
            }
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
            findViewById<TextView>(R.id.btn_trusted_save) -> {
                // Save calls the server only when something changed. For example, if the user
                // opens the screen and taps Save, encodedImage is "" and mPhotoDeleted is 0, so
                // the screen simply closes.
                if (encodedImage.isNotEmpty() || mPhotoDeleted != 0) {
                    presenter.uploadTrustedPhoto(this@AddTrustedPhotoActivity)
                } else {
                    finish()
                }
            }
            // Clearing encodedImage and setting the flag makes a later Save send a deletion with
            // no image data.
            findViewById<ImageView>(R.id.iv_trusted_remove) -> {
                findViewById<ImageView>(R.id.iv_trusted_uploaded_photo).setImageDrawable(null)
                encodedImage = ""
                mPhotoDeleted = 1
            }
        }
    }

    private fun selectImage() {

        val items = arrayOf<CharSequence>(
            getString(R.string.tv_take_photo),
            getString(R.string.tv_from_gallery),
            getString(R.string.tv_cancel)
        )

        val builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(
            items,
            DialogInterface.OnClickListener { di, item ->
                when {
                    // Choices are matched by comparing label text rather than by position, which
                    // relies on the three strings being different.
                    items[item] == getString(R.string.tv_take_photo) -> {
                        di.dismiss()
                        takePicture()
                    }
                    items[item] == getString(R.string.tv_from_gallery) -> {
                        di.dismiss()
                        chooseFromGallery()
                    }
                    items[item] == getString(R.string.tv_cancel) -> {
                        di.dismiss()
                    }
                }
            })
        builder.show()

    }

    /**
     * With missing permissions this only sends the request and returns. The retry comes from
     * onRequestPermissionsResult with code 84, which reopens the chooser dialog.
     */
    private fun takePicture() {
        if (!presenter.checkPermission(this)) {
            presenter.requestPermission(this)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The camera writes the full-size image into photoFile through a provider URI
                // instead of returning a thumbnail. The result arrives in onActivityResult under
                // request code 1.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(this, photoFile))
                startActivityForResult(takePictureIntent, 1)
            }
        }
    }

    /**
     * The name combines a timestamp to the second with the random part that createTempFile adds.
     * As a side effect it stores the path in mCurrentPhotoPath, which onActivityResult needs.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }

    private fun chooseFromGallery() {

        if (!presenter.checkGalleryPermission(this)) {
            presenter.requestGalleryPermission(this)
            return
        }

        var intent: Intent? = null
        // The shared image collection is used when external storage is mounted, and the internal
        // one otherwise.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }
        intent.putExtra("return-data", true)
        // Calling setType alone would clear the collection URI, so the data and the image MIME
        // type are set together.
        intent.setDataAndType(intent.data, "image/*")
        startActivityForResult(intent, 2)
    }

    /**
     * Any result other than RESULT_OK, including a cancelled picker, shows the "didn't pick image"
     * toast.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == 1) {
                mImageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(mCurrentPhotoPath))
                val imgUri = Uri.parse(mCurrentPhotoPath)
                // getRotatedBitmap may recycle mImageBitmap when it rotates, so only its return
                // value is used from here on.
                val rotatedBitmap = presenter.getRotatedBitmap(imgUri, mImageBitmap!!)

                // Inserting the upright bitmap into the media store gives a content URI. Encoding
                // and preview then use the corrected image rather than the raw camera file.
                val path =
                    MediaStore.Images.Media.insertImage(contentResolver, rotatedBitmap, "Title", null)
                val uri = Uri.parse(path)
                encodedImage = AppUtils.encodeImage(uri, this)
                presenter.loadImage(this, uri.toString())

            } else if (reqCode == 2) {
                try {
                    val imgUri = data!!.data
                    // The gallery result carries its content URI in data, and that URI is encoded
                    // and previewed directly with no rotation step.
                    encodedImage = AppUtils.encodeImage(imgUri,this)
                    presenter.loadImage(this,imgUri.toString())

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.didnt_pick_image), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Clearing encodedImage means that tapping Save again without a new change will not upload
     * again. Pressing OK in the dialog closes the screen.
     */
    override fun trustedPhotoUploaded(msg: String?) {

        encodedImage = ""
        DialogUtils.singleButtonDialogWithCallback(this, "", msg!!, object : DialogUtils.DialogCallBack {
            override fun onOkClicked() {
                finish()
            }
        })
    }

    override fun updateTrustInfoMsg(msg: String) {
        findViewById<TextView>(R.id.tv_trusted_verify_info).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_trusted_desc).setText(msg)
    }

    /**
     * The status label is replaced, the server image is decoded from Base64, and the remove icon
     * is shown and wired to onClick.
     */
    override fun updateTrustImage(image: String) {
        findViewById<TextView>(R.id.tv_add_photos).setText("Status")

        presenter.loadBase64Image(this, image)
        findViewById<ImageView>(R.id.iv_trusted_remove).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_trusted_remove).setOnClickListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 84 comes from requestPermission (camera) and code 85 from requestGalleryPermission.
        // A denial in either case does nothing.
        when (requestCode) {
            84 -> {
                if (grantResults.isNotEmpty()) {
                    // Indexes 0 and 1 correspond to CAMERA and WRITE_EXTERNAL_STORAGE, following
                    // the order in requestPermission.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    ) {
                        Snackbar.make(
                            findViewById<View>(android.R.id.content),
                            "Permission added",
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                        // This reopens the chooser instead of calling takePicture directly, so the
                        // user picks the source again.
                        selectImage()
                    }
                }
            }
            85 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content),
                        "Permission added",
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                    chooseFromGallery()
                }
            }

        }
    }

}
