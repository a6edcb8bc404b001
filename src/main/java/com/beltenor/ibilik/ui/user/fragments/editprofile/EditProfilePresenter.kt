/*
 * Runs the edit-profile screen. It sends profile fetch, update, photo upload and country-list
 * requests to the ApiProfile singleton and passes each success response straight to a view. It
 * also has helpers that pick the nationality in a spinner and split a birth date for the date
 * picker. Another helper turns a picked image into a rotation-corrected, JPEG-compressed base64
 * data URI.
 */
package com.beltenor.ibilik.ui.user.fragments.editprofile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64
import android.widget.Spinner

import androidx.lifecycle.ViewModelProviders

import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.viewmodel.user.CountryListViewModel
import com.beltenor.starcore.calls.user.ApiProfile
import com.beltenor.starcore.models.user.nationalitylist.CountryResponse
import com.beltenor.starcore.models.user.profile.editProfile.EditProfileResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class EditProfilePresenter(editProfileView: EditProfileView) : BasePresenter<EditProfileView>(editProfileView) {

    /**
     * The result goes to the editProfileView argument, not the presenter's own view, and only
     * onSuccess is overridden here.
     */
    fun getProfileData(activity: Activity, editProfileView: EditProfileView) {
        ApiProfile.instance!!.getProfile(activity, object : ApiProfile.GetProfileCallBack {
            override fun onSuccess(viewProfileResponse: ViewProfileResponse) {
                editProfileView.gotProfileData(viewProfileResponse)
            }
        })
    }

    /**
     * Passes every field through unchanged, in the order ApiProfile.updateProfile takes them, and
     * does no checking here.
     */
    fun updateProfileData(
        activity: Activity,
        editProfileView: EditProfileView,
        profile_image: String,
        first_name: String,
        last_name: String,
        gender: String,
        date_of_birth: String,
        mobile_no: String,
        email: String,
        password: String,
        password_confirmation: String,
        occupation: String,
        icno: String,
        about_me: String,
        nationality: String,
        income: String,
        oldPassword: String
    ) {
        ApiProfile.instance!!.updateProfile(
            activity,
            profile_image,
            first_name,
            last_name,
            gender,
            date_of_birth,
            mobile_no,
            email,
            password,
            password_confirmation,
            occupation,
            icno,
            about_me,
            nationality,
            income,
            oldPassword,
            object : ApiProfile.UpdateProfileCallBack {
                override fun onSuccess(editProfileResponse: EditProfileResponse) {
                    editProfileView.updateProfile(editProfileResponse)
                }
            })
    }

    /**
     * Uploads only the image string and reports the response through updateProfilePhoto on the
     * given view.
     */
    fun updateProfilePhotoData(activity: Activity, editProfileView: EditProfileView, profile_image: String) {
        ApiProfile.instance!!.updateProfilePhoto(activity, profile_image,
            object : ApiProfile.UpdatePhotoCallBack {
                override fun onSuccess(editProfileResponse: EditProfileResponse) {
                    editProfileView.updateProfilePhoto(editProfileResponse)
                }

            })
    }

    /**
     * The activity must be a ProfileActivity, because the success handler casts it to get a
     * CountryListViewModel.
     */
    fun getCountryList(activity: Activity) {
        ApiProfile.instance!!.getCountryList(activity, object : ApiProfile.CountryListCallBack {
            override fun onCountryListSuccess(countryRes: CountryResponse) {
                val viewModel = ViewModelProviders.of(activity as ProfileActivity)
                    .get(CountryListViewModel::class.java)

                // Keeps each country's name in response order, and setNationality relies on those
                // positions to pick a spinner entry.
                val list = arrayListOf<String>()
                countryRes.data.forEach { list.add(it.name) }
                view.countryListLoaded(list)
            }

            override fun onCountryListFailed(msg: String) {

            }
        })
    }

    /**
     * Picks userNationality in the spinner by its index in nationalityList, so the spinner's
     * adapter must list entries in that same order. It does nothing when the spinner has no
     * adapter, when either input is empty, or when the nationality is not in the list.
     */
    fun setNationality(
        spinner: Spinner,
        userNationality: String,
        nationalityList: List<String>
    ) {
        if (spinner.adapter == null) return
        if(userNationality.isNotEmpty() && nationalityList.isNotEmpty()) {
            if(nationalityList.contains(userNationality)) {
                spinner.setSelection(nationalityList.indexOf(userNationality))
            }
        }
    }

    /**
     * For example, "25-12-1990" splits into three parts and gives userBirthDetail(1990, 11, 25). A
     * dashed string without exactly three parts triggers no call, and a non-numeric part throws
     * NumberFormatException. A blank string or one without a dash falls back to setDatePicker.
     */
    fun getBirthDetail(birth: String) {
        if(birth.isNotEmpty() && !birth.trim().isBlank() && birth.contains("-")) {
            // Expects day-month-year; the month is passed zero-based
            val arr = birth.split("-")
            if(arr.size==3) {
                view.userBirthDetail(arr[2].toInt(), arr[1].toInt()-1, arr[0].toInt())
            }
        } else {
            view.setDatePicker()
        }
    }

    /**
     * Returns a new rotated bitmap and recycles the input, so callers must not touch img
     * afterwards. Passing true turns on filtering when the pixels are resampled.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    @Throws(IOException::class)
    fun getRotatedBitmap(photoPath: Uri, bitmap: Bitmap): Bitmap {
        // Reads EXIF from the URI's path as a file path, so !! throws when the URI has no path,
        // and opening the file can throw IOException.
        val ei = ExifInterface(photoPath.path!!)
        val orientation =
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Only the three plain rotations are corrected, and flipped, transposed, normal or
        // undefined orientations return the bitmap untouched.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotateImage(
                    bitmap,
                    90f
                )
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotateImage(
                    bitmap,
                    180f
                )
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotateImage(
                    bitmap,
                    270f
                )
            }
            else -> {
                bitmap
            }
        }
    }

    /**
     * Decodes the image, fixes its EXIF rotation, compresses it to JPEG at quality 35 and returns
     * it base64-encoded with a data URI prefix.
     */
    @Throws(IOException::class)
    fun encodeImageFromCamera(imageUri: Uri, activity: Activity): String {
        val imageStream: InputStream? = activity.contentResolver.openInputStream(imageUri)
        // use closes the stream once decoding ends, and an image that cannot be decoded makes the
        // !! throw.
        val bmp = imageStream.use { BitmapFactory.decodeStream(it, null, null) }!!
        val bm = getRotatedBitmap(imageUri, bmp)
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 35, baos)
        val b = baos.toByteArray()
        // NO_WRAP keeps the encoded text on one line with no line breaks.
        val encodeImage = Base64.encodeToString(b, Base64.NO_WRAP)
        return "data:image/jpeg;base64,$encodeImage"
    }

}
