/*
 * Drives the agent profile edit screen. It fetches the editable profile, agencies and job titles
 * through the ApiAgentProfile singleton, and posts edits the same way; each success response is
 * handed back to the EditView. It also runs the avatar flow: selectImage offers camera or gallery,
 * and takePicture checks permissions and creates a temp file. The temp file's "file:" path reaches
 * the view before the camera starts. Camera and gallery results return to the activity under
 * EditActivity's request codes. encodeImage then turns a chosen image URI into a JPEG data URI
 * string.
 */
package com.beltenor.ibilik.ui.advertiser.activities.editagent

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.profile.editProfile.PostEditResponse

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

class EditPresenter
constructor(mainView: EditView) : BasePresenter<EditView>(mainView) {

    // The profile arrives asynchronously through the callback and goes to onGetEditAgentSuccess on
    // the presenter's bound view.
    fun getEditAgent(activity: Activity) {
        ApiAgentProfile.getInstance()!!.getEditAgent(activity,
                object : ApiAgentProfile.GetEditAgentCallback{
                    override fun onSuccess(getEditAgentResponse: GetEditAgentResponse) {
                        view.onGetEditAgentSuccess(getEditAgentResponse)
                    }
                })

    }

    // Every field is forwarded unchanged in the order the API call expects; unlike the other
    // requests, the success result goes to the mainView argument rather than the presenter's view.
    fun postEditAgent(fname : String, lname : String, email : String,
                      nric : String, contact : String, dob : String,
                      aboutme : String, gender : String, nat : String,
                      occ : String, inc : String, pass : String,
                      conf : String, id : Int, job : String, avatar : String,
                      activity: Activity, mainView: EditView) {
        ApiAgentProfile.getInstance()!!.postEditAgent(activity, fname, lname, email,
                nric, contact, dob, aboutme, gender, nat, occ, inc,
                pass, conf,
                id, job, avatar,
                object : ApiAgentProfile.PostEditAgentCallback {
                    override fun onSuccess(postEditResponse: PostEditResponse) {
                        mainView.onPostEditAgentSuccess(postEditResponse)
                    }
                })

    }

    // The key is passed to the agencies request as given, and the whole response is handed to the
    // view.
    fun getAgencies(activity: Activity, key: String){
        ApiAgentProfile.getInstance()!!.getAgencies(activity, key,
                object : ApiAgentProfile.GetAgenciesCallback{
                    override fun onSuccess(agenciesResponse: AgenciesResponse) {
                        val data = agenciesResponse.data
                        view.onAgenciesSuccess(agenciesResponse)
                    }
                })
    }

    fun getJobs(activity: Activity) {
        ApiAgentProfile.getInstance()!!.getJobs(activity,
                object : ApiAgentProfile.GetJobsCallback {
                    override fun onSuccess(response: Response) {
                        view.jobSuccess(response)
                    }
                })
    }

    // The tapped entry is identified by comparing its label with the same string resources used to
    // build the list, so the three labels must stay distinct; closing the dialog without tapping
    // an item calls neither view method.
    fun selectImage(activity: Activity) {
        val items = arrayOf<CharSequence>(activity.getString(R.string.tv_take_photo), activity.getString(R.string.tv_from_gallery), activity.getString(R.string.tv_cancel))

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(items) { dialog, item ->
            if (items[item] == activity.getString(R.string.tv_take_photo)) {
                dialog.dismiss()
                view.takePhoto()
            } else if (items[item] == activity.getString(R.string.tv_from_gallery)) {
                dialog.dismiss()
                view.chooseFromGallery()
            } else if (items[item] == activity.getString(R.string.tv_cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    // When permissions are missing this only requests them and returns; the camera is not opened
    // on that call.
    fun takePicture(activity: Activity){
        if (!checkPermission(activity)) {
            //Used for displaying permission dialog to allow access for accessing phone camera
            requestPermission(activity)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //If you call startActivityForResult() using an intent that no app can handle, your app will crash.
            //So as long as the result is not null, it's safe to use the intent.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                // If the file cannot be created, a toast is shown and the camera launch is skipped
                // instead of the error propagating.
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    ex.printStackTrace()
                    Toast.makeText(activity, activity.getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera writes the full-size image to this file.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            CustomFileProvider.uriFor(activity, photoFile))
                    // The camera writes to photoFile; the activity knows that location only
                    // through the path that createImageFile passed to currentPhotoPath.
                    activity.startActivityForResult(takePictureIntent, EditActivity.pick_image_camera)
                }

            }
        }
    }

    // The prefix is "JPEG_" plus the current time as yyyyMMdd_HHmmss and an underscore;
    // createTempFile appends random digits before ".jpg", so two calls in the same second still
    // get distinct files.
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName, ".jpg", storageDir)

        // Pass the file: path of the new image to the view
        val mCurrentPhotoPath = "file:" + image.absolutePath
        // The view gets the path before the camera runs, so it has to keep it until the activity
        // result comes back.
        view.currentPhotoPath(mCurrentPhotoPath)
        return image
    }

    // Picks from the external image collection when storage is mounted and from the internal one
    // otherwise.
    fun chooseFromGallery(activity: Activity){
        val photoPickerIntent: Intent =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                } else {
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                }

        photoPickerIntent.putExtra("return-data", true)
        photoPickerIntent.setDataAndType(photoPickerIntent.data, "image/*")
        activity.startActivityForResult(photoPickerIntent,
                EditActivity.pick_image_gallery)
    }

    //rotating image to desired angle
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        // img is recycled after createBitmap, so callers must not use the bitmap they passed in
        // afterwards.
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()

        return rotatedImg
    }

    //Checking Permission for certain Services or features
    fun checkPermission(act: Activity): Boolean {
        /*
            Getting the permission status
            Result will be either PERMISSION_GRANTED or PERMISSION_DENIED
         */
        val first = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
        // Returns true only if all three permissions are granted; a single denial makes the whole
        // check fail.
        val second = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val third = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return first == PackageManager.PERMISSION_GRANTED && second == PackageManager.PERMISSION_GRANTED && third == PackageManager.PERMISSION_GRANTED
    }

    //If the user has denied the permission previously your app can request permission again
    //Mechanism to get users to grant a permission
    fun requestPermission(act: Activity) {
        // All three permissions are requested together under EditActivity.permission_result; the
        // user's answer is delivered to the activity, not here.
        if (!checkPermission(act)) {
            //Ask for the permission
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), EditActivity.permission_result)
        }
    }

    // openInputStream throws FileNotFoundException for a URI it cannot open; a null URI fails at
    // the !! before that.
    @Throws(FileNotFoundException::class)
    fun encodeImage(imageUri: Uri?, activity: Activity): String {
        val imageStream: InputStream?
        val contentResolver = activity.contentResolver
        imageStream = contentResolver.openInputStream(imageUri!!)
        // use closes the stream once decoding ends; data that cannot be decoded leaves
        // selectedImage null and skips compression.
        val selectedImage = imageStream?.use { BitmapFactory.decodeStream(it, null, null) }
        val stream = ByteArrayOutputStream()
        if (selectedImage != null) {
            // A quality of 35 out of 100 trades detail for a smaller upload string.
            selectedImage.compress(Bitmap.CompressFormat.JPEG, 35, stream)
        }
        val bitMapData = stream.toByteArray()
        // NO_WRAP keeps the base64 on one line, so the data URI contains no line breaks.
        return "data:image/jpeg;base64," + Base64.encodeToString(bitMapData, Base64.NO_WRAP)
    }


}
