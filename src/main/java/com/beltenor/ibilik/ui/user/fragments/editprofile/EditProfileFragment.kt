/*
 * Lets the user edit their profile. afterViews asks the presenter for the profile and the country
 * list; gotProfileData and countryListLoaded fill the form, and the save button sends the whole
 * form through presenter.updateProfileData. A new avatar is taken with the camera or picked from
 * the gallery, encoded into encodedImage in onActivityResult, then uploaded at once and shown in a
 * circle by loadImage. nationalityFromApi and countryList let the nationality spinner be
 * preselected whichever of the two responses arrives first, and the birth fields seed the date
 * picker. afterViews must run before any click handler, because it assigns mainActivity and
 * registers the listeners.
 */
package com.beltenor.ibilik.ui.user.fragments.editprofile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.profile.ProfileActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.authentication.registration.phone.PhoneFragment
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.user.profile.editProfile.EditProfileResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import com.xw.repo.XEditText
import net.cachapa.expandablelayout.ExpandableLayout
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One onClick handles every view registered in afterViews, telling them apart by comparing the
 * clicked view with each view looked up by id.
 */
class EditProfileFragment : BaseFragmentMVP<EditProfilePresenter>(), EditProfileView, View.OnClickListener {
    /**
     * Assigned in afterViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainActivity: ProfileActivity
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera result from a gallery result.
     */
    private val AVATAR_FROM_CAMERA = 1
    private val AVATAR_FROM_GALLERY = 2
    /**
     * Written by the nationality spinner's listener and sent on save. It stays empty until the
     * spinner reports a selection.
     */
    private var nationalitySelectedName = ""
    /**
     * This holds the server's nationality so countryListLoaded can preselect it. If the country
     * list arrives first, gotProfileData preselects it instead.
     */
    private var nationalityFromApi = ""
    /**
     * Stays null until countryListLoaded runs; gotProfileData checks it to decide whether it can
     * preselect the nationality itself.
     */
    private var countryList: ArrayList<String>? = null

    /**
     * Set by createImageFile before the camera starts, and read back in onActivityResult, because
     * the camera writes the photo to that file.
     */
    private var mCurrentPhotoPath: String? = null
    private var mImageBitmap: Bitmap? = null
    private val REQUEST_CAMERA = 87
    /**
     * The three birth fields seed the dialog opened by setUpDatePicker. They start at 0 and are
     * overwritten by userBirthDetail and by each accepted pick.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0
    /**
     * Stays empty until a photo is chosen; every save sends whatever value it holds.
     */
    private var encodedImage = ""

    /**
     * The presenter's loading and error callbacks do nothing here, so nothing appears on screen
     * for them.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: String) {}

    override fun onClick(v: View) {
        if (v == requireView().findViewById<ImageView>(R.id.iv_back)) {

            // Leaving needs confirmation; only the OK callback calls onBackPressed.
            DialogUtils.singleButtonDialogWithCallback(
                    activity!!,
                    "Exit",
                    "Are you sure?",
                    object : DialogUtils.DialogCallBack {

                        override fun onOkClicked() {
                            activity!!.onBackPressed()
                        }
                    })


        } else if (v == requireView().findViewById<TextView>(R.id.tv_change_password)) {
            // The arrow icon follows isExpanded as it reads after the toggle, so the icon matches
            // the layout's state after the toggle.
            requireView().findViewById<ExpandableLayout>(R.id.expandable_layout).toggle()
            if (requireView().findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded) {
                requireView().findViewById<TextView>(R.id.tv_change_password).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_primary, 0)
            } else {
                requireView().findViewById<TextView>(R.id.tv_change_password).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_primary, 0)
            }
        }
        else if (v == requireView().findViewById<Button>(R.id.btn_save)) {

            // The checks run in a fixed order: first name, email, date, new password,
            // confirmation, then email format. The first failure sets an error on its field and
            // returns, so only one error shows per tap and nothing is sent.
            if (requireView().findViewById<EditText>(R.id.et_first_name).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.et_first_name).error = getString(R.string.required_field)
                return
            }

            if (requireView().findViewById<EditText>(R.id.et_email).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.et_email).error = getString(R.string.required_field)
                return
            }

            if (requireView().findViewById<EditText>(R.id.et_date).text.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.et_date).error = getString(R.string.required_field)
                return
            }

            // Empty password fields keep the current password; typed ones must pass the rules.
            if (!requireView().findViewById<XEditText>(R.id.et_new_password).text.isNullOrEmpty() && !ValidationUtils.validatePassword(requireView().findViewById<XEditText>(R.id.et_new_password).text.toString())) {
                requireView().findViewById<XEditText>(R.id.et_new_password).error = getString(R.string.invalid_password)
                return
            }

            if (!requireView().findViewById<XEditText>(R.id.et_confirm_new_password).text.isNullOrEmpty() && !ValidationUtils.validatePassword(requireView().findViewById<XEditText>(R.id.et_confirm_new_password).text.toString())) {
                requireView().findViewById<XEditText>(R.id.et_confirm_new_password).error = getString(R.string.invalid_password)
                return
            }

            // The format check runs only on a non-empty address and rejects any value that
            // ValidationUtils.isValidEmail refuses.
            if (requireView().findViewById<EditText>(R.id.et_email).text.toString().isNotEmpty()) {
                if (!ValidationUtils.isValidEmail(requireView().findViewById<EditText>(R.id.et_email).text.toString())) {
                    requireView().findViewById<EditText>(R.id.et_email).error = getString(R.string.invalid_email)
                    return
                }
            }

            // The old password is sent only when gotProfileData made its field visible
            // (show_current_password_input); otherwise an empty string is sent.
            val oldPassword = if (requireView().findViewById<XEditText>(R.id.et_old_password).visibility == View.VISIBLE) {
                requireView().findViewById<XEditText>(R.id.et_old_password).text.toString()
            } else {
                ""
            }

            // Gender is sent as the spinner's displayed item text, and nationality as the name
            // from the spinner listener. encodedImage is empty unless a photo was chosen in this
            // session.
            presenter.updateProfileData(
                    mainActivity,
                    this,
                    encodedImage,
                    requireView().findViewById<EditText>(R.id.et_first_name).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_last_name).text.toString(),
                    requireView().findViewById<Spinner>(R.id.sp_gender).selectedItem.toString(),
                    requireView().findViewById<EditText>(R.id.et_date).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_mobile).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_email).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_new_password).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_confirm_new_password).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_occupation).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_nric).text.toString(),
                    requireView().findViewById<XEditText>(R.id.et_about_me).text.toString(),
                    nationalitySelectedName,
                    requireView().findViewById<XEditText>(R.id.et_income).text.toString(),
                    oldPassword
            )
        } else if (v == requireView().findViewById<EditText>(R.id.et_mobile)) {
            // et_mobile is made non-focusable in gotProfileData, so a tap reaches this branch and
            // opens PhoneFragment instead of the keyboard.
            mainActivity.changeFragment(PhoneFragment())
        } else if (v == requireView().findViewById<ImageView>(R.id.iv_circle_small)) {

            // selectImage runs only from the grant callback, so the chooser appears only after the
            // storage permission is granted.
            mainActivity.externalStoragePermission(object : ProfileActivity.PermissionCallBack {
                override fun onPermissionGranted() {
                    selectImage()
                }

            })

        } else if (v == requireView().findViewById<EditText>(R.id.et_email)) {
            CoreUtils.showErrorDialog(activity!!, getString(R.string.update_email))
        }
    }

    /**
     * Shows a three-item chooser and dispatches by comparing the tapped label with the same string
     * resources used to build the items.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>(getString(R.string.tv_take_photo), getString(R.string.tv_from_gallery), getString(R.string.tv_cancel))
        val builder = AlertDialog.Builder(mainActivity)
        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.tv_take_photo)) {
                dialog.dismiss()
                takePicture()
            } else if (items[item] == getString(R.string.tv_from_gallery)) {

                dialog.dismiss()
                chooseFromGallery()
            } else if (items[item] == getString(R.string.tv_cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Starts a camera capture that writes its photo into a new file in the public Pictures
     * directory.
     */
    private fun takePicture() {

        // The capture needs the camera permission; while it is missing, ask for it instead.
        if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mainActivity.cameraPermission()
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no installed app handles ACTION_IMAGE_CAPTURE, resolveActivity returns null and the
        // tap does nothing.
        if (takePictureIntent.resolveActivity(mainActivity.packageManager) != null) {

            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // A failed file creation only shows a toast, and the photoFile null check below
                // stops the capture.
                ex.printStackTrace()
                Toast.makeText(mainActivity, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // With EXTRA_OUTPUT the camera writes the full image to this URI, which is why
                // onActivityResult reads mCurrentPhotoPath rather than the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(mainActivity, photoFile))
                startActivityForResult(takePictureIntent, AVATAR_FROM_CAMERA)
            }
        }
    }

    /**
     * Picks from external media when storage is mounted and from internal media otherwise.
     */
    private fun chooseFromGallery() {
        val photoPickerIntent: Intent
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }
        photoPickerIntent.putExtra("return-data", true)
        // setDataAndType keeps the URI chosen above while adding the MIME filter; setType alone
        // would clear the data URI.
        photoPickerIntent.setDataAndType(photoPickerIntent.data, "image/*")
        startActivityForResult(photoPickerIntent, AVATAR_FROM_GALLERY)
    }

    /**
     * createTempFile adds random characters between prefix and suffix, so two captures in the same
     * second still get different files. An IOException goes to the caller, which is takePicture.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        )

        // Keep a file: URI string of the photo for reading it back after capture
        mCurrentPhotoPath = "file:" + image.absolutePath
        return image
    }

    private fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * Any result other than RESULT_OK, a cancel included, shows the didnt_pick_image toast for
     * both request codes.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == AVATAR_FROM_CAMERA) {

                // Decodes the captured photo from the file: URI that createImageFile stored.
                mImageBitmap = MediaStore.Images.Media.getBitmap(mainActivity.contentResolver, Uri.parse(mCurrentPhotoPath))

                // presenter.getRotatedBitmap gets both the file URI and the decoded bitmap; its
                // result is what gets stored and shown.
                val bitmap = presenter.getRotatedBitmap(Uri.parse(mCurrentPhotoPath), mImageBitmap!!)

                // insertImage copies the bitmap into MediaStore and returns its URI as a string;
                // that content URI is then encoded and displayed.
                val path = MediaStore.Images.Media.insertImage(mainActivity.contentResolver, bitmap, "Title", null)
                val imageUri = Uri.parse(path)
                // encodedImage must be set before loadImage, because loadImage with isDisplay
                // false uploads this value.
                encodedImage = AppUtils.encodeImage(imageUri,  activity!!)
                loadImage(imageUri.toString(), false)

            } else if (reqCode == AVATAR_FROM_GALLERY) {
                try {
                    // For a gallery pick the chosen image's URI comes from the result intent's
                    // data.
                    val imageUri = data!!.data
                    encodedImage = AppUtils.encodeImage(imageUri,  activity!!)
                    loadImage(imageUri.toString(), false)


                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(mainActivity, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }

            }
        } else {
            Toast.makeText(mainActivity, getString(R.string.didnt_pick_image), Toast.LENGTH_LONG).show()
        }
    }

    override fun instantiatePresenter(): EditProfilePresenter {
        return EditProfilePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    /**
     * mainActivity is assigned first because getProfileData passes it to the presenter. The
     * profile and country list requests are both sent here, and their replies may arrive in either
     * order.
     */
    override fun afterViews() {
        mainActivity = activity as ProfileActivity
        getProfileData()
        requireView().findViewById<TextView>(R.id.tv_change_password).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_circle_small).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.et_mobile).setOnClickListener(this)
        presenter.getCountryList(activity!!)

        val window = activity!!.window
        // Colors the host activity's window status bar with colorPrimary.
        window.statusBarColor = ContextCompat.getColor(activity!!, R.color.colorPrimary)

        requireView().findViewById<EditText>(R.id.et_email).setOnClickListener(this)

    }


    /**
     * Fills the form from the server profile. A false status shows the server message instead, and
     * a null status or null show_current_password_input throws through the !! operators.
     */
    override fun gotProfileData(viewProfileResponse: ViewProfileResponse) {
        if (viewProfileResponse.status!!) {
            requireView().findViewById<EditText>(R.id.et_first_name).setText(viewProfileResponse.data?.first_name)
            requireView().findViewById<XEditText>(R.id.et_last_name).setText(viewProfileResponse.data?.last_name)
            requireView().findViewById<EditText>(R.id.et_date).setText(viewProfileResponse.data?.date_of_birth)

            if (viewProfileResponse.data?.show_current_password_input!!) {
                requireView().findViewById<XEditText>(R.id.et_old_password).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_old_password).visibility = View.VISIBLE
            } else {
                requireView().findViewById<XEditText>(R.id.et_old_password).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_old_password).visibility = View.GONE
            }


            // Reads back the date just set, so the presenter parses the server's text. et_date
            // gets a click listener only when userBirthDetail or setDatePicker runs.
            presenter.getBirthDetail(requireView().findViewById<EditText>(R.id.et_date).text.toString())


            requireView().findViewById<XEditText>(R.id.et_nric).setText(viewProfileResponse.data?.icno)
            requireView().findViewById<EditText>(R.id.et_mobile).setText(viewProfileResponse.data?.mobile_no)
            // Non-focusable so a tap goes to onClick, which opens PhoneFragment.
            requireView().findViewById<EditText>(R.id.et_mobile).isFocusable = false

            // With no number on file, both the field and its label are hidden, so this row cannot
            // be tapped.
            if (viewProfileResponse.data?.mobile_no.isNullOrEmpty()){
                requireView().findViewById<EditText>(R.id.et_mobile).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_mobile).visibility = View.GONE
            }
            requireView().findViewById<EditText>(R.id.et_email).setText(viewProfileResponse.data?.email)

            requireView().findViewById<XEditText>(R.id.et_occupation).setText(viewProfileResponse.data?.occupation)
            requireView().findViewById<XEditText>(R.id.et_income).setText(viewProfileResponse.data?.income)
            requireView().findViewById<XEditText>(R.id.et_about_me).setText(viewProfileResponse.data?.about_me)

            // Keeps the server value for countryListLoaded, and also preselects it now if the list
            // has already arrived.
            if (!viewProfileResponse.data!!.nationality.isNullOrEmpty()) {
                nationalityFromApi = viewProfileResponse.data!!.nationality!!
                countryList?.let { presenter.setNationality(requireView().findViewById<Spinner>(R.id.sp_nationality), nationalityFromApi, it) }
            }


            // Maps the server text to a spinner position: "Male" gives 1 and "Female" gives 2. Any
            // other value, null included, gives 0.
            val gender = viewProfileResponse.data?.gender
            requireView().findViewById<Spinner>(R.id.sp_gender).setSelection(
                    when (gender) {
                        "Male" -> 1
                        "Female" -> 2
                        else -> 0
                    }
            )

            // isDisplay is true, so the existing avatar is only shown and not uploaded again.
            if (viewProfileResponse.data?.avatar != null) {
                loadImage(viewProfileResponse.data?.avatar.toString(), true)
            }

        } else {
            makeDialogMessage(viewProfileResponse.message.toString())
        }
    }

    /**
     * On success, the dialog's OK button leaves the screen, and the returned name, mobile, email
     * and avatar are written to mPreference. On failure only the server message is shown.
     */
    override fun updateProfile(editProfileResponse: EditProfileResponse) {
        if (editProfileResponse.status!!) {
            makeDialogMessageWithCallBack(editProfileResponse.message.toString())

            // fullName is the first and last name joined by one space.
            mPreference.putString("fullName" , editProfileResponse.data?.first_name + " " + editProfileResponse.data?.last_name)
            mPreference.putString("mobileNo" , editProfileResponse.data?.mobile_no)
            mPreference.putString("userEmail" , editProfileResponse.data?.email)
            mPreference.putString("profileImage" , editProfileResponse.data?.avatar)

        } else {
            makeDialogMessage(editProfileResponse.message.toString())

        }
    }

    /**
     * Shows the same confirmation for every upload response, whatever its status.
     */
    override fun updateProfilePhoto(editProfileResponse: EditProfileResponse) {
        CoreUtils.showErrorDialog(activity!!,"Profile image updated")
    }


    private fun getProfileData() {
        presenter.getProfileData(mainActivity, this)
    }

    /**
     * Success dialog: pressing OK calls onBackPressed and leaves this screen.
     */
    private fun makeDialogMessageWithCallBack(message: String) {
        DialogUtils.singleButtonDialogWithCallback(
                mainActivity,
                getString(R.string.app_name),
                message,
                object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                        activity!!.onBackPressed()
                    }
                })
    }

    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(mainActivity, getString(R.string.app_name), message, 0)
    }

    /**
     * isDisplay false first uploads encodedImage through the presenter, then draws url in either
     * case. The memory and disk caches are skipped, so a changed image at the same URL is fetched
     * again. Loading and failure both show colored_circle.
     */
    private fun loadImage(url: String, isDisplay: Boolean) {
        // A newly picked image is uploaded before being shown
        if (!isDisplay) {
            presenter.updateProfilePhotoData(
                activity!!,
                this,
            encodedImage,
                )
        }

            Glide.with(context)
                    .asBitmap()
                    .load(url)

                    .apply(RequestOptions()
                            .placeholder(R.drawable.colored_circle)
                            .error(R.drawable.colored_circle))

                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions().skipMemoryCache(true))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(requireView().findViewById(R.id.iv_circle_small))

    }

    /**
     * Installs a date dialog that opens at the stored birth fields.
     */
    private fun setUpDatePicker() {
        val myCalender = Calendar.getInstance()

        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            if (Calendar.getInstance().get(Calendar.YEAR) - year<18) {
                Snackbar.make(
                        activity!!.findViewById(android.R.id.content),
                        getString(R.string.birth_date_minimum_error),
                        Snackbar.LENGTH_SHORT
                ).show()
                return@OnDateSetListener
            }

            // The label is updated from the calendar, and the birth fields are stored so the next
            // dialog opens at this pick.
            myCalender.set(Calendar.YEAR, year)
            myCalender.set(Calendar.MONTH, month)
            myCalender.set(Calendar.DAY_OF_MONTH, day)
            updateLabel(myCalender)
            birthYear = year
            birthMonth = month
            birthDay = day
        }
        requireView().findViewById<EditText>(R.id.et_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DatePickerDialog(mainActivity, dateSetListener, birthYear, birthMonth, birthDay).show()
            }
        })
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. For example, day 5 with
     * Calendar.MONTH 2 prints "05-03-" followed by the four-digit year, because MONTH is
     * zero-based.
     */
    private fun updateLabel(myCalender: Calendar) {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        requireView().findViewById<EditText>(R.id.et_date).setText(sdf.format(myCalender.time))
    }

    /**
     * Called when the country list arrives. It stores the list, fills the spinner, and maps each
     * selection position to its name. It then asks the presenter to preselect nationalityFromApi,
     * which is still empty if the profile has not arrived yet.
     */
    override fun countryListLoaded(countryListViewModel: ArrayList<String>) {
        countryList = countryListViewModel
        requireView().findViewById<Spinner>(R.id.sp_nationality).adapter = ArrayAdapter(activity!!, R.layout.item_spinner_basic_regular_padding, countryListViewModel)
        requireView().findViewById<Spinner>(R.id.sp_nationality).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Guards the index lookup when the list is empty.
                if (countryListViewModel.isNotEmpty()) {
                    nationalitySelectedName = countryListViewModel[p2]
                }
            }

        }
        presenter.setNationality(requireView().findViewById<Spinner>(R.id.sp_nationality), nationalityFromApi, countryListViewModel)
    }

    /**
     * Stores the birth date that the presenter parsed from the profile, then installs the picker
     * that opens on it.
     */
    override fun userBirthDetail(year: Int, month: Int, day: Int) {
        birthYear = year
        birthMonth = month
        birthDay = day
        setUpDatePicker()
    }

    /**
     * Other path for et_date: a picker that opens on the current day instead of the stored birth
     * fields.
     */
    override fun setDatePicker() {
        setUpCurrentDayPicker()
    }

    /**
     * The dialog opens at myCalender, which starts as today and moves to each accepted pick, so
     * reopening shows the last choice. It applies the same 18-year check as setUpDatePicker.
     */
    private fun setUpCurrentDayPicker() {
        val myCalender = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            if (Calendar.getInstance().get(Calendar.YEAR) - year<18) {
                Snackbar.make(
                        activity!!.findViewById(android.R.id.content),
                        getString(R.string.birth_date_minimum_error),
                        Snackbar.LENGTH_SHORT
                ).show()
                return@OnDateSetListener
            }
            myCalender.set(Calendar.YEAR, year)
            myCalender.set(Calendar.MONTH, month)
            myCalender.set(Calendar.DAY_OF_MONTH, day)
            updateLabel(myCalender)
            birthYear = year
            birthMonth = month
            birthDay = day
        }
        requireView().findViewById<EditText>(R.id.et_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DatePickerDialog(mainActivity,dateSetListener,myCalender.get(Calendar.YEAR),myCalender.get(Calendar.MONTH), myCalender.get(Calendar.DAY_OF_MONTH)).show()
            }

        })
    }


}
