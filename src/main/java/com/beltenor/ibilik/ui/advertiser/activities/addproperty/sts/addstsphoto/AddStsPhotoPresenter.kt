/*
 * Presenter for the photo step of creating an STS listing. It shows option dialogs, checks and
 * requests camera and storage permissions, prepares the camera's output file, turns picked images
 * into base64 JPEG data URIs, and sends photo operations to ApiSTSPhotos. Dialog choices lead
 * either to AddStsPhotoView callbacks or to server calls, and a successful server response in turn
 * updates the view. StsCreator.stsId is shared as the room id for tag, sort and check calls. The
 * on-screen photo list (rv_photo_select) is read directly for the photo count and display order.
 */
package com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsphoto

import android.Manifest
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
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.advertiser.adapter.RoomRentalPhotoSelectAdapter
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.TedImagePicker
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel
import com.beltenor.ibilik.ui.advertiser.activities.addproperty.sts.addstsmainpage.AddStsMainPageActivity
import com.beltenor.starcore.calls.advertiser.calls.ApiSTSPhotos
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
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps no state of its own. Every result goes to the view passed through BasePresenter.
 */
class AddStsPhotoPresenter(photoView: AddStsPhotoView): BasePresenter<AddStsPhotoView>(photoView){

    /**
     * Builds the per-photo menu. The tapped entry is found by comparing its label with the string
     * resource again, not by its index, so each label must be distinct for the right branch to
     * run.
     */
    fun showPhotoOptions(activity: Activity, photo: PhotoSelectViewModel) {
        val items = arrayOf(
            activity.getString(R.string.images_option_edit),
            activity.getString(R.string.images_option_cover),
            activity.getString(R.string.images_option_delete),
            activity.getString(R.string.images_option_cancel))

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.image_options_title))

        // The dialog is closed first. Delete and cover pass imageId as text to server calls, and
        // the view hears back only from their success callbacks.
        builder.setItems(items) { dialog, item ->
            dialog.dismiss()
            when {
                items[item].equals(activity.getString(R.string.images_option_edit)) ->
                    view.onPhotoEdit(photo)

                items[item].equals(activity.getString(R.string.images_option_delete)) ->
                    removePhoto(activity, photo.imageId.toString())

                items[item].equals(activity.getString(R.string.images_option_cover)) ->
                    selectCoverPhoto(activity, photo.imageId.toString())

                items[item].equals(activity.getString(R.string.images_option_tags)) ->
                    selectPhototag(activity, photo)

                items[item].equals(activity.getString(R.string.images_option_cancel)) ->
                    dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Offers the tags held in StsCreator.tags. The choice is saved into StsCreator before the
     * server call, so it stays stored even if the update then fails.
     */
    fun selectPhototag(activity: Activity, photo: PhotoSelectViewModel){
        val items = StsCreator.tags

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.tv_select_tag))

        builder.setItems(items) { dialog, item ->
            dialog.dismiss()
            StsCreator.saveRoomImageType(items[item])
            // stsId is sent as the room id. The view gets photoTagUpdated only when the response
            // status is true.
            updatePhotoTag(activity, photo.imageId.toString(), items[item], StsCreator.stsId.toString())
        }
        builder.show()
    }

    /**
     * Only dismisses the dialog and hands the choice to the view through takePhoto or
     * chooseFromGallery; no capture or picking happens here.
     */
    fun selectImage(activity: Activity) {
        val items = arrayOf<CharSequence>(activity.getString(R.string.tv_take_photo), activity.getString(R.string.tv_from_gallery), activity.getString(R.string.tv_cancel))

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.tv_add_photo)

        builder.setItems(items) { dialog, item ->
            when {
                items[item].equals(activity.getString(R.string.tv_take_photo)) -> {
                    dialog.dismiss()
                    view.takePhoto()
                }

                items[item].equals(activity.getString(R.string.tv_from_gallery)) -> {
                    dialog.dismiss()
                    view.chooseFromGallery()
                }

                items[item].equals(activity.getString(R.string.tv_cancel)) -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * If any of camera, read or write access is missing, this only asks for permissions (code 84)
     * and does not open the camera, so it must be called again after access is granted.
     */
    fun takePicture(activity: Activity) {
        if (!checkPermission(activity)) {
            requestPermission(activity)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera opens only if some app can handle the capture intent and the file was
            // created. An IOException shows an error dialog and nothing is launched.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    CoreUtils.showErrorDialog(activity, ex.message ?: ex.toString())
                }

                if (photoFile != null) {
                    // The URI from CustomFileProvider lets the camera app write the full-size
                    // image into photoFile. Request code 1 marks the result when it comes back to
                    // the activity.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(activity, photoFile))
                    activity.startActivityForResult(takePictureIntent, 1)
                }
            }
        }
    }

    /**
     * Returns true only when camera, read and write access are all granted.
     */
    fun checkPermission(act: Activity): Boolean {
        val camerapermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
        val readpermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writepermission = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return camerapermission == PackageManager.PERMISSION_GRANTED && readpermission == PackageManager.PERMISSION_GRANTED && writepermission == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(act: Activity) {
        if (!checkPermission(act))
            // Request code 84 marks the camera request; code 85 is used for the gallery request
            // below.
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 84)

    }

    /**
     * The gallery needs only the two storage permissions, not the camera.
     */
    fun checkGalleryPermission(act: Activity): Boolean {
        val readpermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writepermission = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readpermission == PackageManager.PERMISSION_GRANTED && writepermission == PackageManager.PERMISSION_GRANTED
    }

    fun requestGalleryPermission(act: Activity) {
        if (!checkGalleryPermission(act))
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 85)

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile adds a unique part after the prefix, so two shots taken in the same
        // second get different names.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
        // The path is passed to the view with a "file:" prefix before the file is returned, so it
        // is set before the camera starts.
        val currentPhotoPath = "file:" + image.absolutePath
        view.currentPhotoPath(currentPhotoPath)
        return image
    }

    /**
     * Opens the URI through the content resolver and decodes it. The stream is closed by use. The
     * image is then compressed as JPEG at quality 35 and base64-encoded with NO_WRAP, so the text
     * has no line breaks. A null URI throws at the !! operator. If decoding yields no bitmap, the
     * output stream stays empty and only the data URI header is returned.
     */
    fun encodeImage(imageUri: Uri?, activity: Activity): String {
        val imageStream: InputStream?
        var encodedImage = ""
        imageStream = activity.contentResolver.openInputStream(imageUri!!)
        val bm = imageStream?.use { BitmapFactory.decodeStream(it,null,null) }
        val outputStream = ByteArrayOutputStream()
        bm?.compress(Bitmap.CompressFormat.JPEG,35,outputStream)
        encodedImage = "data:image/jpeg;base64," + Base64.encodeToString(outputStream.toByteArray(),Base64.NO_WRAP)

        return encodedImage
    }

    @Throws(IOException::class)
    fun getRotatedBitmap(photoPath: Uri, bitmap: Bitmap): Bitmap {
        val ei = ExifInterface(photoPath.path)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        // When a rotation happens, rotateImage recycles the input bitmap, so callers must use only
        // the returned one.
        var rotatedBitmap = bitmap
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270f)
        }
        return rotatedBitmap

    }

    /**
     * Follows the same steps as encodeImage: same quality, flags and header.
     */
    fun encodeImageFromCamera(imageUri: Uri?, activity: Activity): String {
        val imageStream: InputStream?
        var encodedImage = ""
        imageStream = activity.contentResolver.openInputStream(imageUri!!)
        val bm = imageStream?.use { BitmapFactory.decodeStream(it,null,null) }
        val outputStream = ByteArrayOutputStream()
        bm?.compress(Bitmap.CompressFormat.JPEG,35,outputStream)
        encodedImage = "data:image/jpeg;base64," + Base64.encodeToString(outputStream.toByteArray(),Base64.NO_WRAP)

        return encodedImage
    }

    /**
     * Keeps list order and skips cover photos and photos with no encoded data.
     */
    fun getPhotosAsString(list: ArrayList<PhotoSelectViewModel>):ArrayList<String>{
        val imageGallery: ArrayList<String> = ArrayList()

        for(photo in list){
            if (photo.imageEncoded.isNotEmpty() && !photo.isCover){
                imageGallery.add(photo.imageEncoded)
            }
        }
        return imageGallery
    }

    /**
     * If several photos are marked as cover, the last one wins. If none is, an empty string is
     * returned.
     */
    fun getCoverPhoto(list: ArrayList<PhotoSelectViewModel>): String{
        var coverPhoto = ""

        for(photo in list){
            if (photo.isCover){
                coverPhoto = photo.imageEncoded
            }
        }
        return coverPhoto
    }

    /**
     * For 90 or 270 degrees, width and height swap, e.g. a 4000x3000 bitmap becomes 3000x4000.
     * Filtering is on to smooth the result.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        // The source is recycled here, so the caller's original bitmap can no longer be drawn.
        img.recycle()
        return rotatedImg
    }

    /**
     * Wraps each photo from the server in PhotoSelectViewModel, keeping server order. On failure
     * the view is not told anything.
     */
    fun getPhotos(activity: Activity, roomId: String){
        ApiSTSPhotos.getInstance().getRoomPhotos(activity,roomId, object: ApiSTSPhotos.GetRoomPhotosCallBack{
            override fun onGetPhotosSuccess(photos: GetImageGalleryResponse) {
                var photoList: ArrayList<PhotoSelectViewModel> = ArrayList()
                for (photo in photos.data){
                    photoList.add(PhotoSelectViewModel(photo))
                }
                view.getPhotos(photoList)
            }

            override fun onGetPhotosFailed() {
            }
        })
    }

    /**
     * Sends one photo with its tag. photoId is passed on to the server together with the image
     * data.
     */
    fun uploadPhoto(activity: Activity, roomId: String, phototag: String, photoBase64: String, photoId: String, lastPhoto: Boolean){
        ApiSTSPhotos.getInstance().uploadRoomPhoto(activity,roomId,phototag,photoBase64,photoId, object:
        ApiSTSPhotos.uploadRoomPhotoCallback{
        override fun onUploadSuccess(uploadOk: UploadRoomPhotoResponse) {
            // In a batch, only the upload flagged lastPhoto reports to the view. Earlier successes
            // are not reported; a failure only shows its message.
            if (uploadOk.status && lastPhoto){
                view.photoUploaded(PhotoSelectViewModel(uploadOk.data))
            }
        }

        override fun onUploadFailed(msg: String) {
            AppUtils.showSnack(activity, msg)
        }
    })
    }

    /**
     * If the status is false or the call fails, the view is left unchanged.
     */
    fun updatePhotoTag(activity: Activity, photoId: String, photoTag: String, roomId: String){
        ApiSTSPhotos.getInstance().updatePhotoTag(activity,photoId,photoTag,roomId, object :
        ApiSTSPhotos.updatePhotoTagCallback{
        override fun onTagUpdated(updated: UpdatePhotoTagResponse) {
            if (updated.status){
                view.photoTagUpdated()
            }
        }

        override fun onUpdateTagFailed(msg: String) {
        }
    })
    }

    /**
     * Marks imageId as the room cover on the server. Only a true status calls coverImageSelected.
     */
    fun selectCoverPhoto(activity: Activity, imageId: String){
        ApiSTSPhotos.getInstance().selectRoomCoverPhoto(activity,imageId, object :
        ApiSTSPhotos.selectCoverCallBack{
        override fun onCoverSelected(coverPhoto: SelectRoomCoverPhotoResponse) {
            if (coverPhoto.status){
                view.coverImageSelected()
            }
        }

        override fun onSelectCoverFailed(msg: String) {
        }
    })
    }

    /**
     * Deletes the photo on the server. The view refreshes only through photoRemoved when the
     * status is true.
     */
    fun removePhoto(activity: Activity, imageId: String){
        ApiSTSPhotos.getInstance().deleteRoomPhoto(activity,imageId, object :
        ApiSTSPhotos.deleteRoomPhotoCallback{
        override fun onPhotoRemoved(removed: DeleteRoomPhotoResponse) {
            if (removed.status){
                view.photoRemoved()
            }
        }

        override fun onRemovePhotoFailed(msg: String) {
        }
    })
    }

    /**
     * Without storage access, this asks for it (code 85) and does not open the picker.
     */
    fun chooseFromGallery(activity: Activity, maxPhoto: Int){
        if (!checkGalleryPermission(activity))
            requestGalleryPermission(activity)
        else {
            val rv = activity.findViewById<RecyclerView>(R.id.rv_photo_select)

            // Free slots are maxPhoto minus the photos already shown, e.g. max 10 with 4 listed
            // lets the picker take 6. A missing adapter counts as 0.
            val count: Int = rv.adapter?.itemCount ?: 0
            TedImagePicker.with(activity)
                .max(maxPhoto - count, "You cannot add more than $maxPhoto")
                .startMultiImage { uriList -> view.showMultiSelectedImages(uriList) }
        }
    }

    /**
     * The callback passes the tags, the guide text and the photo limit to the view in that order.
     * No failure path is handled here.
     */
    fun getPhotoTags(activity: Activity){
        ApiSTSPhotos.getInstance().getPhotoTags(activity, StsCreator.stsId.toString(), object :
        ApiSTSPhotos.PhotoTagsCallBack{
        override fun getPhotoTags(tags: Array<String>, guide: String, maxPhoto: Int) {
            view.getPhotoTagsFromApi(tags)
            view.getPhotosDesc(guide)
            view.getMaxPhotoAllowance(maxPhoto)
        }
    })
    }

    /**
     * With an empty list, the view is told the order was saved without calling the server.
     */
    fun savePhotoSortOrder(activity: AddStsPhotoActivity){
        if ((activity.findViewById<RecyclerView>(R.id.rv_photo_select).adapter?.itemCount == 0)) {
            view.photoSortUpdated()
            return
        }
        // Comma-separated image ids in their current display order
        var imageSort = ""
        // Joins ids in current display order, e.g. 12, 7, 30 become "12,7,30" once the trailing
        // comma is removed. The adapter must be a RoomRentalPhotoSelectAdapter, or the cast
        // throws.
        for (image in (activity.findViewById<RecyclerView>(R.id.rv_photo_select).adapter as RoomRentalPhotoSelectAdapter).photos){
            imageSort += image.imageId
            imageSort += ","
        }
        imageSort = imageSort.removeSuffix(",")
        ApiSTSPhotos.getInstance().savePhotoOrders(activity,StsCreator.stsId.toString(),imageSort, object :
        ApiSTSPhotos.SaveCallBack{
        // A false status does not call photoSortUpdated, so the view hears nothing.
        override fun onSaved(response: EditRoomLocationResponse) {
            if (response.status)
                view.photoSortUpdated()
        }

    })



    }

    /**
     * Asks the server whether the listing's photo tags are complete. On success it opens the main
     * page and finishes this activity, so Back does not return to it. Otherwise it shows the
     * server's message.
     */
    fun checkPhotoTags(activity: Activity){
        ApiSTSPhotos.getInstance().checkPhotoTags(activity, StsCreator.stsId.toString(), object :
        ApiSTSPhotos.SaveCallBack{
        override fun onSaved(response: EditRoomLocationResponse) {
            if (response.status){
                val newIntent = Intent(activity, AddStsMainPageActivity::class.java)
                activity.startActivity(newIntent)
                activity.finish()
            } else {
                CoreUtils.showErrorDialog(activity,response.message)
            }
        }

        })
    }
}
