/*
 * Runs the personal-details step of advertiser registration as an activity built on
 * BaseActivityMVP. It loads states through the presenter, fills the gender and state spinners,
 * lets the user attach a profile photo, and validates the form before asking the presenter to
 * register. A photo goes from selectImage through takePicture or chooseFromGallery to
 * onActivityResult, which stores it in image64 as a base64 data URI. The camera path depends on
 * mCurrentPhotoPath, which is kept across recreation in the saved-instance bundle. The presenter
 * answers through stateSuccess and isStatus, and the back button posts a sticky CreateUserBus
 * snapshot of the form before finishing.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Agency.AgencyFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Notice.NoticeFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Thankyou.ThankyouFragment
import com.beltenor.ibilik.ui.advertiser.fragments.commonWebview.CommonWebviewFragment
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateUserBus
import com.beltenor.starcore.models.advertiser.models.profile.register.RegisterResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse
import com.beltenor.starcore.utils.DialogUtils

import io.paperdb.Paper

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_auth_personal_details_agent.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as its own click listener. The AdapterView listener methods it implements are not the
 * ones attached to the spinners; afterViews and stateSuccess attach anonymous listeners instead.
 */
class PersonalFragment : BaseActivityMVP<PersonalPresenter>(), PersonalView,
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Set only by createImageFile, with a "file:" prefix. It is read when the camera returns with
     * request code 1.
     */
    private var mCurrentPhotoPath: String? = null
    var ren = false
    var stateId = 0
    /**
     * A single bus object is reused, so each setUpBus call overwrites the fields of the instance
     * that was last posted.
     */
    private var eventbus = CreateUserBus()

    override fun showError(i: Int) {
        super.showError(i)
    }

    /**
     * onStart can run many times in one lifetime, and EventBus throws if the same subscriber
     * registers twice. The isRegistered check prevents that.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateUserBus) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copies the current form into the shared bus object. A state spinner with no selection is
     * stored as "". postSticky keeps the event available to subscribers that register after this
     * screen has finished.
     */
    private fun setUpBus() {
        eventbus.image = image64
        eventbus.gender = et_title.selectedItem.toString()
        eventbus.first = et_fname.text.toString()
        eventbus.last = et_lname.text.toString()
        eventbus.date = et_dob.text.toString()
        eventbus.phone = et_phone.text.toString()
        eventbus.state = et_state.selectedItem?.toString() ?: ""
        eventbus.email = et_email.text.toString()
        eventbus.pass = et_password.text.toString()
        EventBus.getDefault().postSticky(eventbus)

    }

    /**
     * Entry 0 is always the placeholder, so spinner positions are one ahead of
     * statesResponse.data. For data [A, B] the list is [placeholder, A, B], and position 2 is B,
     * which is data[1].
     */
    val stateList: ArrayList<String> = ArrayList()
    /**
     * Stays "" until a photo is picked. After that it holds a full "data:image/jpeg;base64,..."
     * string that is sent to register and to the bus.
     */
    var image64: String = ""
    val placeholder: String = ""
    val agencyName: String = ""
    val agencyId: Int = -1

    /**
     * Appends to stateList without clearing it first. The adapter is built from the same list
     * object that the listener indexes with stateList[p2].
     */
    override fun stateSuccess(statesResponse: StatesResponse) {
        stateList.add(placeholder)
        for (i in statesResponse.data.indices) {
            stateList.add(statesResponse.data[i].name)
        }

        et_state.adapter =
            ArrayAdapter(
                this@PersonalFragment,
                R.layout.autocomplete_custom_agent,
                stateList
            )
        // Restyles the shown item in white with no padding after every selection. It also writes
        // the position into the shared AppUtils.selectedSearch.
        et_state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                AppUtils.selectedSearch = p0!!.selectedItemPosition
                // The TextView casts are wrapped because selectedView may be missing or of another
                // type. Any exception is printed and the selection still stands.
                try {
                    (et_state.selectedView as TextView).setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    (et_state.selectedView as TextView).setPadding(0, 0, 0, 0)
                    // Position 0 is the placeholder entry. Every other position reads its label
                    // from stateList.
                    if (p2 == 0) {
                        (et_state.selectedView as TextView).text = placeholder
                    } else {
                        (et_state.selectedView as TextView).text = stateList[p2]
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }

    /**
     * takePhoto and chooseFromGallery are the PersonalView hooks that the selectImage dialog
     * calls. Each one forwards to the overload that takes this activity.
     */
    override fun takePhoto() {
        takePicture(this@PersonalFragment)
    }

    override fun chooseFromGallery() {
        chooseFromGallery(this@PersonalFragment)
    }

    override fun currentPhotoPath(photoPath: String) {
        mCurrentPhotoPath = photoPath
    }

    /**
     * The camera app can cause this activity to be recreated. Saving the path under "photo_path"
     * lets request code 1 still find the file it wrote.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", mCurrentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mCurrentPhotoPath = savedInstanceState.getString("photo_path")
    }

    override fun instantiatePresenter(): PersonalPresenter = PersonalPresenter(this@PersonalFragment)
    /**
     * Wires the click targets, pre-fills the phone number, and starts the states request, whose
     * result arrives in stateSuccess. It also binds the gender spinner.
     */
    override fun afterViews() {
        iv_circular1.setOnClickListener(this)
        iv_back1.setOnClickListener(this)
        btn_next1.setOnClickListener(this)
        et_dob.setOnClickListener(this)
        tv_terms.setOnClickListener(this)
        cb_agree.setOnClickListener(this)
        et_title.onItemSelectedListener
        et_state.onItemSelectedListener
        // The value comes from the Paper key "phoneNo". If that key holds nothing, the field gets
        // no text.
        et_phone.setText(Paper.book().read<String>("phoneNo"))
        presenter.getStates(this)
        et_title.adapter =
            ArrayAdapter(
                this@PersonalFragment,
                R.layout.autocomplete_custom_agent,
                com.beltenor.ibilik.utils.advertiser.AppUtils.getGenders()
            )
        // Unlike the state spinner, gender positions map straight into getGenders(), with no
        // placeholder offset.
        et_title.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, view: View?, p2: Int, p3: Long) {
                AppUtils.selectedSearch = p0!!.selectedItemPosition
                try {
                    (et_title.selectedView as TextView).setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    (et_title.selectedView as TextView).setPadding(0, 0, 0, 0)
                    (et_title.selectedView as TextView).text =
                        com.beltenor.ibilik.utils.advertiser.AppUtils.getGenders()[p2]
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

    }

    /**
     * when(v) matches the clicked view against each bound view by equality. A view without a
     * branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            iv_back1 -> {
                // The snapshot is posted before finish(), so the values are already on the bus
                // when the previous screen resumes.
                setUpBus()
                finish()
            }
            iv_circular1 -> {
                selectImage(this@PersonalFragment)
            }
            // The picker opens on today's date. The result is written as day-month-year without
            // zero padding, and the month is shifted by one because the picker counts months from
            // 0. For example, day 5 of monthOfYear 2 in 2001 becomes "5-3-2001".
            et_dob -> {
                val c = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR)
                val mMonth = c.get(Calendar.MONTH)
                val mDay = c.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    this,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        et_dob.text =
                            "" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year
                        requestFocus(et_phone)
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.show()
            }
            // Checks run in a fixed order: first name, last name, email, password, matching
            // confirmation, then the terms box. Only the first failure is reported, and its field
            // gets focus.
            btn_next1 -> {
                if (!ValidationUtils.emptyName(et_fname.text.toString())) {
                    et_fname.error = getString(R.string.first_name_empty)
                    requestFocus(et_fname)
                    return
                } else if (!ValidationUtils.emptyName(et_lname.text.toString())) {
                    et_lname.error = getString(R.string.last_name_empty)
                    requestFocus(et_lname)
                    return
                } else if (!ValidationUtils.isValidEmail(et_email.text.toString())) {
                    et_email.error = getString(R.string.invalid_email)
                    requestFocus(et_email)
                    return
                } else if (!ValidationUtils.validatePassword(et_password.text.toString())) {
                    et_password.error = getString(R.string.invalid_password)
                    requestFocusNoKeyBoard(et_password)
                    return
                } else if (!ValidationUtils.comparePasswords(
                        et_password.text.toString(),
                        et_confirm.text.toString()
                    )
                ) {
                    // The confirmation field is focused before its error is set.
                    // requestFocusNoKeyBoard also forces the soft keyboard to be visible.
                    requestFocusNoKeyBoard(et_confirm)
                    et_confirm.error = getString(R.string.password_not_match)
                    return
                } else if (!cb_agree.isChecked) {
                    Toast.makeText(
                        this@PersonalFragment,
                        "Please Read and Agree to Terms and Conditions",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The agency step's choices travel in AgencyFragment's companion values.
                    presenter.register(
                        AgencyFragment.JOB_TITLE, AgencyFragment.AGENCY_NAME, AgencyFragment.REN_NUMBER.isNotEmpty(),
                        AgencyFragment.REN_NUMBER, image64, et_title.selectedItem?.toString() ?: "",
                        et_fname.text.toString(), et_lname.text.toString(), et_dob.text.toString(),
                        et_email.text.toString(), et_password.text.toString(), et_confirm.text.toString(),
                        et_phone.text.toString(), et_state.selectedItem?.toString() ?: "", this, this
                    )
                }
            }
            // The terms page opens on top of this screen through changeFragment, so back returns
            // to the form.
            tv_terms -> {
                val url = getString(R.string.terms_url)
                changeFragment(
                    CommonWebviewFragment.newInstance(
                        url,
                        "Terms And Conditions"
                    )
                )
            }
            // Only hides the keyboard. The checked state itself is read when Next is pressed.
            cb_agree -> {
                hideKeyboard()

            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        TODO("not implemented")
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

    override fun isStatus(registerResponse: RegisterResponse) {
        // status!! throws if the response has no status. Data fields are read with ?., so a
        // missing data object is stored as "null" strings; fullName, for example, becomes "null
        // null".
        if (registerResponse.status!!) {
            // NoticeFragment is added first. The dialog's OK button then adds ThankyouFragment
            // above it, so both end up on the back stack.
            changeFragment(NoticeFragment())
            mPreference.putString("token_id", registerResponse.data?.id.toString())
            mPreference.putString(
                "fullName",
                registerResponse.data?.first_name + " " + registerResponse.data?.last_name
            )
            mPreference.putString("mobileNo", registerResponse.data?.mobileNo)
            mPreference.putString("userEmail", registerResponse.data?.email)
            mPreference.putString("profileImage", registerResponse.data?.avatar.toString())
            mPreference.putString("token", registerResponse.data?.token)
            mPreference.putBoolean("isLoggedIn", registerResponse.status!!)
            AppUtils.hideKeyboard(this@PersonalFragment)
            DialogUtils.singleButtonDialogWithCallback(
                this,
                "Registration",
                registerResponse.message ?: "",
                object : DialogUtils.DialogCallBack {
                    override fun onOkClicked() {
                        changeFragment(ThankyouFragment())
                    }
                })
        } else {
            // A null message is shown as the text "null", because toString is called on the
            // nullable value.
            makeDialogMessage(registerResponse.message.toString())
            hideKeyboard()
        }

    }

    /**
     * Request codes 1 and 2 match the startActivityForResult calls in takePicture and
     * chooseFromGallery. Any result other than OK, such as a cancel, returns early and leaves
     * image64 unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                // The camera wrote into the file at mCurrentPhotoPath through EXTRA_OUTPUT, so the
                // image is loaded from that path rather than from data.
                iv_circular1.setImageURI(Uri.parse(mCurrentPhotoPath))
                image64 = "data:image/jpeg;base64," + AppUtils.getImageBase64(iv_circular1)
            }
            2 -> {
                // data!! throws if the picker returns OK with no intent. The bitmap is read
                // through the content resolver from the picked URI.
                val bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, data!!.data)
                iv_circular1.setImageBitmap(bitmap)
                image64 = "data:image/jpeg;base64," + AppUtils.getImageBase64(iv_circular1)
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 84 is the code used by requestPermission. Results follow its array order: CAMERA,
            // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE. Index 1 is therefore the write
            // permission, and index 2 is not read here.
            84 -> {
                if (grantResults.isNotEmpty()) {
                    val cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val readExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    // takePicture checks all three permissions again through checkPermission and
                    // requests them once more if any is still missing.
                    if (cameraAccepted && readExternalFile) takePicture(this)
                }
            }
        }
    }

    /**
     * Whatever the name says, this sets the window to SOFT_INPUT_STATE_ALWAYS_VISIBLE, and only
     * when the view actually took focus.
     */
    private fun requestFocusNoKeyBoard(view: View) {
        if (view.requestFocus())
            this@PersonalFragment.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
    }

    private fun makeDialogMessage(message: String) {
        DialogUtils.singleButtonDialog(this, getString(R.string.app_name), message, 0)
    }


    /**
     * toggleSoftInput shows the keyboard if it is hidden, or hides it if it was shown implicitly.
     * Focus moves to the view afterwards.
     */
    private fun requestFocus(view: View) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        view.requestFocus()
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * The tapped item is identified by comparing its text with the same string resources, not by
     * its index. Cancel only dismisses the dialog.
     */
    fun selectImage(activity: Activity) {
        val items = arrayOf<CharSequence>(
            activity.getString(R.string.tv_take_photo), activity.getString(R.string.tv_from_gallery),
            activity.getString(R.string.tv_cancel)
        )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(items, DialogInterface.OnClickListener { di, item ->
            if (items[item] == activity.getString(R.string.tv_take_photo)) {
                di.dismiss()
                takePhoto()
            } else if (items[item] == activity.getString(R.string.tv_from_gallery)) {
                di.dismiss()
                chooseFromGallery()
            } else if (items[item] == activity.getString(R.string.tv_cancel)) {
                di.dismiss()
            }
        })

        builder.show()
    }

    /**
     * When a permission is missing, this only requests it; the capture resumes from
     * onRequestPermissionsResult. Nothing happens if no app can handle the capture intent, and a
     * file-creation failure shows a toast instead of launching.
     */
    fun takePicture(activity: Activity) {
        if (!checkPermission(activity)) {
            requestPermission(activity)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(activity.packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile =
                        createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    Toast.makeText(this, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }

                if (photoFile != null) {
                    // The URI comes from CustomFileProvider, and the camera app writes the
                    // full-size image into that file.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(this, photoFile))
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds a random part between the prefix and ".png", so two captures in the
        // same second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "PNG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".png",         /* suffix */
            storageDir      /* directory */
        )

        // The "file:" prefix lets Uri.parse in onActivityResult turn the stored path back into a
        // file URI.
        currentPhotoPath("file:" + image.absolutePath)
        return image
    }

    fun chooseFromGallery(activity: Activity) {
        val photoPickerIntent: Intent?
        photoPickerIntent = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }

        photoPickerIntent.putExtra("return-data", true)
        // setDataAndType keeps the collection URI while adding the MIME type. A plain setType call
        // would clear the data set just above.
        photoPickerIntent.setDataAndType(photoPickerIntent.data, "image/*")
        startActivityForResult(
            photoPickerIntent, 2
        )
    }

    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        // The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
        img.recycle()
        return rotatedImg

    }

    fun checkPermission(act: Activity): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)//no i18n
        val readStoragePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)//no i18n
        val writeStoragePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)//no i18n
        // Returns true only when all three permissions are granted. One missing grant is enough to
        // send takePicture into the request path.
        return (cameraPermission == PackageManager.PERMISSION_GRANTED
                && readStoragePermission == PackageManager.PERMISSION_GRANTED
                && writeStoragePermission == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The result returns to onRequestPermissionsResult under code 84, in the order listed here.
     */
    fun requestPermission(act: Activity) {
        if (!checkPermission(act)) {
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 84
            )
        }
    }

    /**
     * add is used rather than replace, so earlier content stays under main_container. Each call
     * goes on the back stack, where back removes it.
     */
    fun changeFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.main_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun getLayoutId(): Int = R.layout.fragment_auth_personal_details_agent
}
