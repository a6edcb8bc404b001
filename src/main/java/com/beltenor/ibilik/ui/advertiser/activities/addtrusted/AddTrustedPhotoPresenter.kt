/*
 * Links the trusted-photo screen to ApiTrusted and handles image and permission work for it. Both
 * network calls read the "roomType" intent extra (default 1) to choose an id from
 * RoomRentalCreator or StsCreator, then report back through view callbacks. The upload reads the
 * activity's encodedImage and mPhotoDeleted fields directly, and loadImage writes mPhotoDeleted
 * back. The camera path uses the EXIF-rotation helpers. The permission checks use request codes 84
 * and 85, which the activity's onRequestPermissionsResult matches.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addtrusted

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.starcore.calls.advertiser.calls.ApiTrusted
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.trusted.TrustedResultResponse

import java.io.IOException

class AddTrustedPhotoPresenter(trustedPhoto: AddTrustedPhotoView) :
    BasePresenter<AddTrustedPhotoView>(trustedPhoto) {

    fun uploadTrustedPhoto(activity: AddTrustedPhotoActivity) {

        // For example, with no extra the type is 1 and RoomRentalCreator.roomId is used. Any other
        // value uses StsCreator.stsId.
        val roomType = activity.intent.getIntExtra("roomType", 1)
        val roomId = if (roomType == 1) {
            RoomRentalCreator.roomId
        } else
            StsCreator.stsId


        // The deletion flag and encodedImage are sent together. The image string is empty when
        // only a deletion is being saved.
        ApiTrusted.getInstance().updateTrustedInfo(
            activity, activity.mPhotoDeleted, roomId.toString(),
            activity.encodedImage, roomType, object : ApiTrusted.UploadTrustedCallBack {
                override fun trustedUpdated(detail: EditRoomLocationResponse) {
                    view.trustedPhotoUploaded(detail.message)
                }

            })
    }

    fun getTrustedInfo(activity: AddTrustedPhotoActivity) {

        val roomType = activity.intent.getIntExtra("roomType", 1)
        val roomId = if (roomType == 1) {
            RoomRentalCreator.roomId
        } else
            StsCreator.stsId

        ApiTrusted.getInstance().getTrustedInfo(activity, roomId.toString(), roomType, object : ApiTrusted.GetTrustedCallBack {
            override fun getTrustedInfo(detail: TrustedResultResponse) {
                // For example, status "Approved", date "D" and an empty reason give
                // "Approved\nD\nReason:".
                val msg = detail.data.statusString + "\n" + detail.data.dateString + "\nReason:" + detail.data.rejectReason
                // Only when both the image and the status are non-empty does the view change.
                // Otherwise the screen stays in its default state.
                if (detail.data.image.isNotEmpty() && detail.data.statusString.isNotEmpty()) {
                    view.updateTrustInfoMsg(msg)
                    view.updateTrustImage(detail.data.image)
                }
            }
        })
    }


    @Throws(IOException::class)
    fun getRotatedBitmap(photoPath: Uri, bitmap: Bitmap): Bitmap? {

        // Uses the path part of the "file:" URI built by createImageFile, so it reads the camera
        // file on disk. This can throw IOException.
        val ei = ExifInterface(photoPath.path)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        var rotatedBitmap: Bitmap? = null
        // Only the 90, 180 and 270 tags rotate the bitmap. Normal, undefined and any other tag
        // return the input unchanged.
        when (orientation) {

            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90f)

            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180f)

            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270f)

            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
            else -> rotatedBitmap = bitmap
        }

        return rotatedBitmap
    }


    /**
     * Returns a new bitmap and recycles img, so callers must not use img afterwards. For example,
     * a 4000x3000 input turned 90 degrees becomes 3000x4000.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    fun loadImage(activity: AddTrustedPhotoActivity, url: String) {
        // Memory and disk caching are off, so reloading a URI always shows its current content.
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.colored_circle)
                    .error(R.drawable.colored_circle)
            )
            .apply(RequestOptions().skipMemoryCache(true))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(activity.findViewById<ImageView>(R.id.iv_trusted_uploaded_photo))

        // Showing a newly picked image replaces any pending deletion.
        activity.mPhotoDeleted = 0
    }

    fun loadBase64Image(activity: AddTrustedPhotoActivity, url: String) {

        // Flag 0 is Base64.DEFAULT.
        val imageBytes =  Base64.decode(url, 0)

        Glide.with(activity)
            .asBitmap()
            .load(imageBytes)
            .apply(RequestOptions().skipMemoryCache(true))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(activity.findViewById<ImageView>(R.id.iv_trusted_uploaded_photo))
    }

    /**
     * Returns true only if camera, read-storage and write-storage are all granted.
     */
    fun checkPermission(act: Activity): Boolean {
        val result =
            ContextCompat.checkSelfPermission(act, android.Manifest.permission.CAMERA)
        val result1 = ContextCompat.checkSelfPermission(
            act,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val result2 = ContextCompat.checkSelfPermission(
            act,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
                && result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same as checkPermission but without the camera permission.
     */
    fun checkGalleryPermission(act: Activity): Boolean {
        val result1 = ContextCompat.checkSelfPermission(
            act,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val result2 = ContextCompat.checkSelfPermission(
            act,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(act: Activity) {
        if (!checkPermission(act)) {
            // The order CAMERA, WRITE, READ sets the order of grantResults that the activity
            // checks for code 84.
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                84
            )
        }
    }

    fun requestGalleryPermission(act: Activity) {
        if (!checkGalleryPermission(act)) {
            // Code 85 leads the activity to call chooseFromGallery again when the first result is
            // granted.
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                85
            )
        }
    }

}
