/*
 * Runs the room-photo step of a room listing: it shows the option dialogs, checks permissions
 * before using the camera or gallery, turns images into JPEG data-URI strings, and forwards photo
 * edits to ApiRoomPhotos. Every result goes back through the view callbacks, such as getPhotos,
 * photoUploaded, coverImageSelected and photoSortUpdated. The room ID comes from
 * RoomRentalCreator.roomId for tag, order and check calls, and from the caller for getPhotos and
 * uploadPhoto. The user flow is selectImage, then takePicture or chooseFromGallery, then encoding
 * and uploadPhoto. savePhotoSortOrder and checkPhotoTags come last, and checkPhotoTags leaves for
 * AddRoomMainPageActivity once the server accepts the tags.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroomphotos

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.room.addroommainpage.AddRoomMainPageActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomRentalPhotoSelectAdapter
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.TedImagePicker
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel
import com.beltenor.ibilik.viewmodel.advertiser.RoomRentalPhotoViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomPhotos
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.deleteroomphoto.DeleteRoomPhotoResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos.GetImageGalleryResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.selectroomcover.SelectRoomCoverPhotoResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.updatephototag.UpdatePhotoTagResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto.UploadRoomPhotoResponse
import com.beltenor.starcore.utils.CoreUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AddRoomPhotosPresenter(addRoomPhotosView: AddRoomPhotosView) : BasePresenter<AddRoomPhotosView>(addRoomPhotosView) {
    fun showPhotoOptions(activity: Activity, photo: PhotoSelectViewModel) {
        val optionEdit = activity.getString(R.string.images_option_edit)
        val optionCover = activity.getString(R.string.images_option_cover)
        val optionDelete = activity.getString(R.string.images_option_delete)
        val optionCancel = activity.getString(R.string.images_option_cancel)
        val options = arrayOf(optionEdit, optionCover, optionDelete, optionCancel)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.image_options_title))
        // The dialog returns the tapped index, and the branch is found by matching that label
        // against the resource strings rather than by position. Relabelling an option therefore
        // also changes which branch it reaches. The options are built in the order edit, cover,
        // delete, cancel.
        builder.setItems(options) { dialog, item ->
            dialog.dismiss()
            when (options[item]) {
                activity.getString(R.string.images_option_edit) -> {
                    view.onPhotoEdit(photo)
                }
                activity.getString(R.string.images_option_delete) -> {
                    // Delete and cover act at once on the server with the photo's imageId; the
                    // view hears about it only through photoRemoved or coverImageSelected.
                    removePhoto(activity, photo.imageId.toString())
                }
                activity.getString(R.string.images_option_cover) -> {
                    selectCoverPhoto(activity, photo.imageId.toString())
                }
                activity.getString(R.string.images_option_tags) -> {
                    selectPhototag(activity, photo)
                }
                activity.getString(R.string.images_option_cancel) -> {
                    dialog.dismiss()
                }
            }
        }

        builder.show()

    }

    fun selectPhototag(activity: Activity, photo: PhotoSelectViewModel) {
        val tags = RoomRentalCreator.tags
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.tv_select_tag))
        // The tag is stored in RoomRentalCreator before the server call, so the local value
        // changes even if the server update later fails.
        builder.setItems(tags) { dialog, item ->
            dialog.dismiss()
            RoomRentalCreator.saveRoomImageType(tags[item])
            updatePhotoTag(activity, photo.imageId.toString(), tags[item], RoomRentalCreator.roomId.toString())
        }
        builder.show()
    }

    fun selectImage(activity: Activity) {
        val options = arrayOf<CharSequence>(
                activity.getString(R.string.tv_take_photo),
                activity.getString(R.string.tv_from_gallery),
                activity.getString(R.string.tv_cancel)
        )

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(options) { dialog, item ->
            when {
                options[item] == activity.getString(R.string.tv_take_photo) -> {
                    dialog.dismiss()
                    view.takePhoto()
                }
                options[item] == activity.getString(R.string.tv_from_gallery) -> {
                    dialog.dismiss()
                    view.chooseFromGallery()
                }
                options[item] == activity.getString(R.string.tv_cancel) -> {
                    dialog.dismiss()
                }
            }
        }

        builder.show()
    }

    fun takePicture(activity: Activity) {
        // Without camera and storage permission this only asks for them and returns, so the user
        // has to start the capture again once they are granted.
        if (!checkPermission(activity)) {
            requestPermission(activity)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no app can handle ACTION_IMAGE_CAPTURE, the method does nothing at all.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
                CoreUtils.showErrorDialog(activity, ex.message ?: ex.toString())
            }

            if (photoFile != null) {

                // The file is created before launch so the camera app writes the full-size image
                // into it; request code 1 marks this result in onActivityResult.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(activity, photoFile))

                activity.startActivityForResult(takePictureIntent, 1)
            }
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile inserts random characters between prefix and suffix, so two shots in the
        // same second still get distinct files in the public Pictures folder.
        val photoFile = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        // Pass the file: path of the new image to the view
        view.currentPhotoPath("file:" + photoFile.absolutePath)
        return photoFile
    }

    fun chooseFromGallery(activity: Activity, maxPhoto: Int) {
        if (!checkGalleryPermission(activity)) {
            requestGalleryPermission(activity)
            return
        }

        val recyclerView = activity.findViewById(R.id.rv_photo_select) as RecyclerView
        // The picker limit is what is left of the quota. With maxPhoto 10 and 4 items already in
        // the list, at most 6 more can be picked.
        val totalImageSelected = recyclerView.adapter?.itemCount ?: 0
        TedImagePicker.with(activity)
                .max(maxPhoto - totalImageSelected, "You cannot add more than $maxPhoto")
                .startMultiImage { uriList ->
                    view.showMultiSelectedImages(uriList)
                }
    }

    /**
     * The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap  {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * All three permissions must be granted; a single denial makes takePicture request again.
     */
    fun checkPermission(act: Activity): Boolean {
        val cameraResult = ContextCompat.checkSelfPermission(act, android.Manifest.permission.CAMERA)
        val readPhoneState = ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePhoneState = ContextCompat.checkSelfPermission(act, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return (cameraResult == PackageManager.PERMISSION_GRANTED) &&
                (readPhoneState == PackageManager.PERMISSION_GRANTED) &&
                (writePhoneState == PackageManager.PERMISSION_GRANTED)
    }

    fun requestPermission(act: Activity) {
        if (!checkPermission(act)) {
            // Codes 84 and 85 keep camera and gallery permission results apart.
            ActivityCompat.requestPermissions(act, arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE), 84)
        }
    }

    fun requestGalleryPermission(act: Activity) {
        if (!checkGalleryPermission(act)) {
            ActivityCompat.requestPermissions(act, arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE), 85)
        }
    }

    /**
     * Camera permission is not needed here, so a gallery pick works even if the camera was
     * refused.
     */
    fun checkGalleryPermission(act: Activity): Boolean {
        val readPhoneState = ContextCompat.checkSelfPermission(act, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePhoneState = ContextCompat.checkSelfPermission(act, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return (readPhoneState == PackageManager.PERMISSION_GRANTED) &&
                (writePhoneState == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * imageUri must not be null. The image is recompressed as JPEG at quality 35 and
     * Base64-encoded without line breaks behind a data-URI prefix. If decoding fails, bm is null,
     * nothing is written and only the prefix is returned.
     */
    fun encodeImage(imageUri: Uri?, activity: Activity): String {
        val cr = activity.contentResolver
        val imageStream = cr.openInputStream(imageUri!!)
        val bm = imageStream.use { BitmapFactory.decodeStream(it, null, null) }

        val baos = ByteArrayOutputStream()
        bm?.compress(Bitmap.CompressFormat.JPEG, 35, baos)

        val b = baos.toByteArray()
        return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    fun getRotatedBitmap(photoPath: Uri, bitmap: Bitmap): Bitmap {
        // ExifInterface reads a file path, so photoPath must be a file: URI like the one
        // createImageFile hands to the view. Content URIs have no usable path here.
        val ei = ExifInterface(photoPath.path)
        val orientation =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Only the three rotation tags turn the image; mirrored, undefined and normal orientations
        // return the same bitmap unrecycled.
        return when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                    bitmap,
                    90f
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                    bitmap,
                    180f
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                    bitmap,
                    270f
            )
            else -> bitmap
        }
    }

    /**
     * Same encoding as encodeImage: JPEG quality 35, no-wrap Base64, data-URI prefix, and an empty
     * payload if decoding fails.
     */
    fun encodeImageFromCamera(imageUri: Uri?, activity: Activity): String {
        val cr = activity.contentResolver
        var imageStream = cr.openInputStream(imageUri!!)
        val bm = imageStream.use { BitmapFactory.decodeStream(it, null, null) }

        val baos = ByteArrayOutputStream()
        bm?.compress(Bitmap.CompressFormat.JPEG, 35, baos)

        val b = baos.toByteArray()
        return "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.NO_WRAP)
    }

    /**
     * Keeps only non-cover photos that have an encoded image. For [A cover, B, C with empty
     * imageEncoded] the result is [B], since the cover goes through getCoverPhoto.
     */
    fun getPhotosAsString(list: ArrayList<PhotoSelectViewModel>): ArrayList<String> {
        val photos = ArrayList<String>()

        for (item in list) {
            if (item.imageEncoded.isNotEmpty() && !item.isCover) {
                photos.add(item.imageEncoded)
            }
        }

        return photos
    }

    fun getCoverPhoto(list: ArrayList<PhotoSelectViewModel>): String {
        var imageStr = ""
        // If more than one item is flagged cover, the last one wins; with none flagged the result
        // is the empty string.
        for (item in list) {
            if (item.isCover) {
                imageStr =  item.imageEncoded
            }
        }

        return imageStr
    }

    /**
     * Exactly the item at position becomes cover and all others are cleared; a position outside
     * the list clears every flag, yet coverImageSelected still fires.
     */
    fun selectCover(photoList: ArrayList<RoomRentalPhotoViewModel>, position: Int) {
        var i = 0
        for (item in photoList) {
            if (i == position) item.cover = true
            else item.cover = false

            i++
        }
        view.coverImageSelected()
    }

    /**
     * Compares imageUrl by exact string equality, so the same image under a differently written
     * URL counts as absent.
     */
    fun coverPhotoIsThere(coverUrl: String, photosList: ArrayList<RoomRentalPhotoViewModel>) : Boolean {
        for (item in photosList) {
            if (item.imageUrl == coverUrl) return true
        }

        return false
    }

    fun getPhotos(activity: Activity, roomId: String) {
        ApiRoomPhotos.Companion.getInstance().getRoomPhotos(activity, roomId, object : ApiRoomPhotos.GetRoomPhotosCallBack {
            // Each server item is wrapped in a PhotoSelectViewModel in response order; on failure
            // the view is not called and keeps its current list.
            override fun onGetPhotosSuccess(photos: GetImageGalleryResponse) {
                val photoList = ArrayList<PhotoSelectViewModel>()
                for (item in photos.data) {
                    photoList.add(PhotoSelectViewModel(item))
                }

                view.getPhotos(photoList)
            }

            override fun onGetPhotosFailed() {}
        })
    }

    fun uploadPhoto(activity: Activity, roomId: String, phototag: String, photoBase64: String, photoId: String, lastPhoto: Boolean) {
        ApiRoomPhotos.Companion.getInstance().uploadRoomPhoto(activity, roomId, phototag, photoBase64, photoId,
                object : ApiRoomPhotos.uploadRoomPhotoCallback {
            override fun onUploadSuccess(uploadOk: UploadRoomPhotoResponse) {
                // Only the upload flagged lastPhoto reaches the view. Earlier uploads in a batch
                // report nothing; a failure only shows its message.
                if (uploadOk.status && lastPhoto) {
                    view.photoUploaded(PhotoSelectViewModel(uploadOk.data))
                }
            }

            override fun onUploadFailed(msg: String) {
                AppUtils.showSnack(activity, msg)
            }
        })
    }

    fun updatePhotoTag(activity: Activity, photoId: String, photoTag: String, roomId: String) {
        ApiRoomPhotos.Companion.getInstance().updatePhotoTag(activity, photoId, photoTag, roomId,
                object : ApiRoomPhotos.updatePhotoTagCallback {
            // The view is told only when status is true; both a false status and a failed call
            // leave the view uninformed and drop the message.
            override fun onTagUpdated(updated: UpdatePhotoTagResponse) {
                if (updated.status) {
                    view.photoTagUpdated()
                }
            }

            override fun onUpdateTagFailed(msg: String) {}
        })
    }

    /**
     * Unlike selectCover, which only flips local flags, this sets the cover on the server by
     * imageId.
     */
    fun selectCoverPhoto(activity: Activity, imageId: String) {
        ApiRoomPhotos.Companion.getInstance().selectRoomCoverPhoto(activity, imageId,
                object : ApiRoomPhotos.selectCoverCallBack {
            override fun onCoverSelected(coverPhoto: SelectRoomCoverPhotoResponse) {
                if (coverPhoto.status) {
                    view.coverImageSelected()
                }
            }

            override fun onSelectCoverFailed(msg: String) {}
        })
    }

    fun removePhoto(activity: Activity, imageId: String) {
        ApiRoomPhotos.Companion.getInstance().deleteRoomPhoto(activity, imageId, object : ApiRoomPhotos.deleteRoomPhotoCallback {
            override fun onPhotoRemoved(removed: DeleteRoomPhotoResponse) {
                if (removed.status) {
                    view.photoRemoved()
                }
            }

            override fun onRemovePhotoFailed(msg: String) {}
        })
    }

    fun getPhotoTags(activity: Activity) {
        ApiRoomPhotos.Companion.getInstance().getPhotoTags(activity, RoomRentalCreator.roomId.toString(),
                object : ApiRoomPhotos.PhotoTagsCallBack {
                    // The view receives the tag list, the guide text and the photo limit in that
                    // order; the limit is what chooseFromGallery later takes as maxPhoto.
                    override fun getPhotoTags(tags: Array<String>, guide: String, maxPhoto: Int) {
                        view.getPhotoTagsFromApi(tags)
                        view.getPhotosDesc(guide)
                        view.getMaxPhoto(maxPhoto)
                    }
                })
    }

    fun savePhotoSortOrder(activity: AddRoomPhotosActivity) {
        val recyclerView = activity.findViewById(R.id.rv_photo_select) as RecyclerView

        // An empty list skips the server and reports the order as saved, so the next step can go
        // on with no photos.
        if (recyclerView.adapter != null && (recyclerView.adapter!!.itemCount == 0)) {
            view.photoSortUpdated()
            return
        }

        val selectAdapter = (recyclerView.adapter as RoomRentalPhotoSelectAdapter)
        var imageIds = ""
        // The adapter's current order becomes a comma-joined ID list. IDs 12, 15, 9 build
        // "12,15,9,", and removeSuffix sends "12,15,9".
        for (item in selectAdapter.photos) {
            imageIds += "${item.imageId},"
        }

        ApiRoomPhotos.Companion.getInstance().savePhotoOrders(activity, RoomRentalCreator.roomId.toString(),
                imageIds.removeSuffix(","), object : ApiRoomPhotos.SaveCallBack {
            override fun onSaved(response: EditRoomLocationResponse) {
                if (response.status) {
                    view.photoSortUpdated()
                }
            }
        })
    }

    fun checkPhotoTags(activity: Activity) {
        ApiRoomPhotos.Companion.getInstance().checkPhotoTags(activity, RoomRentalCreator.roomId.toString(), object : ApiRoomPhotos.SaveCallBack{
            // On success this opens the room main page and finishes this activity, so Back does
            // not return here; otherwise the server message is shown and the user stays on this
            // screen.
            override fun onSaved(response: EditRoomLocationResponse) {
                if (response.status) {
                    val intent = Intent(activity, AddRoomMainPageActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    CoreUtils.showErrorDialog(activity, response.message)
                }
            }
        })
    }
}
