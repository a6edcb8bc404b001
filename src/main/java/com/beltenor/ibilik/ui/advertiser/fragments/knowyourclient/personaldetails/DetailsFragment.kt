/*
 * Drives the personal-details step of a KYC flow inside KYCActivity. afterViews wires the clicks
 * and the title spinner, then asks the presenter for random numbers, states, the profile and agent
 * data. The presenter answers through the DetailsView callbacks, which fill the form. A profile
 * photo comes from the camera or the gallery, and onActivityResult shows it and keeps it as a
 * base64 data URI. Pressing next copies the form into a sticky CreateKYCBus event before swapping
 * in AgentFragment, and the subscriber refills the form from that event whenever this fragment
 * registers in onStart.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.personaldetails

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
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.advertiser.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.advertiser.fragments.knowyourclient.rendetails.AgentFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.CustomFileProvider
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.advertiser.AppUtils as AdvertiserAppUtils
import com.beltenor.starcore.models.advertiser.models.eventBus.CreateKYCBus
import com.beltenor.starcore.models.advertiser.models.kyc.getKYCProfile.ProfileResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse
import com.beltenor.starcore.utils.AppCore

import io.paperdb.Paper

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_kyc_personal_agent.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailsFragment: BaseFragmentMVP<DetailsPresenter>() , DetailsView, View.OnClickListener{

    private lateinit var kycActivity: KYCActivity
    /**
     * Set by createImageFile and read by onActivityResult for request code 1; stays null until a
     * camera file has been created.
     */
    private var mCurrentPhotoPath: String? = null
    var mobile:Int = 0
    /**
     * Filled by setUpBus and replaced by the instance delivered to onMessageEvent, so later posts
     * reuse the object last received.
     */
    private var eventBus =  CreateKYCBus()
    /**
     * Data-URI text of the chosen photo, empty until onActivityResult sets it; setUpBus sends it
     * as the avatar.
     */
    var image64 = ""
    var avatar = ""
    var title = ""
    var fname = ""
    var lname = ""
    var dob = ""
    var state = ""
    var email = ""
    /**
     * State names in response order, so a spinner position equals a list index; stateSuccess
     * appends to it on every call.
     */
    var stateList = ArrayList<String>()

    /**
     * Takes the first three entries of data, each converted with toInt, and stores two forms in
     * Paper: entries 12, 3, 45 give "12-3-45" under "random code" and "12345" under "code string".
     */
    override fun onRandomNumberSuccess(randomResponse: RandomResponse) {
        val num1 = randomResponse.data[0].toInt()
        val num2 = randomResponse.data[1].toInt()
        val num3 = randomResponse.data[2].toInt()
        val creditScoreNo = ("$num1" + "-" + "$num2" + "-" + "$num3")
        val random = ("$num1$num2$num3")
        Paper.book().write("random code", creditScoreNo)
        Paper.book().write("code string", random)
    }

    /**
     * A state is selected only if stateList already holds the states when this runs. Matching is
     * exact string equality, so a profile state with no match leaves the spinner where it was.
     */
    override fun onGetKYCProfileSuccess(profileResponse: ProfileResponse) {
        et_first_name.setText(profileResponse.data.first)
        et_last_name.setText(profileResponse.data.last)
        et_date_birth.setText(profileResponse.data.dob)
        et_mobile_no.setText(profileResponse.data.mobile)
        et_email1.setText(profileResponse.data.email)

        for (x in stateList.indices) {
            try {
                if (profileResponse.data.state == stateList[x]) {
                    sp_state.setSelection(x)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Uses the application context from AppCore, circle-crops the avatar into iv_circular, and
     * shows the placeholder both while loading and when loading fails.
     */
    override fun onGetEditAgentSuccess(getEditAgentResponse: GetEditAgentResponse) {
        Glide.with(AppCore.getInstance()!!).asBitmap()
            .load(getEditAgentResponse.data.avatar)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder))
            .apply(RequestOptions.circleCropTransform())
            .into(iv_circular)
    }

    /**
     * Picks the branch by comparing the clicked view's identity with each field.
     */
    override fun onClick(v: View?) {
        when {
            v == iv_next -> {
                // Runs before the fragment is replaced, so the sticky event captures the form
                // while its views still exist.
                setUpBus()
                kycActivity.changeFragment(AgentFragment())
            }
            v == iv_back -> kycActivity.onBackPressed()
            v == iv_circular -> selectImage(kycActivity)
            v == et_date_birth -> {
                val cal = Calendar.getInstance()
                val year = cal.get(Calendar.YEAR)
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)

                // The lambda's year, month and day shadow the outer ones. Calendar months are
                // zero-based, hence month + 1: picking 5 March 2020 writes "5-3-2020", with no
                // zero padding.
                val datePickerDialog = DatePickerDialog(kycActivity,
                    { datePicker, year, month, day -> et_date_birth.setText("$day-${month + 1}-$year") }, year, month, day)
                datePickerDialog.show()
            }
        }
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    /**
     * Disables the spinner, so the state only changes through code. The listener repaints the
     * selected view white with no padding and records the position in AppUtils.selectedSearch.
     */
    override fun stateSuccess(statesResponse: StatesResponse) {
        for (i in statesResponse.data.indices) {
            stateList.add(statesResponse.data[i].name)
        }
        sp_state.isEnabled = false
        sp_state.isClickable = false
        sp_state.adapter = ArrayAdapter(context, R.layout.autocomplete_custom_agent, stateList)
        sp_state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?, arg2: Int, arg3: Long
            ) {
                val posi = arg0!!.selectedItemPosition
                AppUtils.selectedSearch = posi
                try {
                    // The cast or the styling may throw; the exception is printed and the
                    // selection stands.
                    val v = sp_state.selectedView as TextView
                    v.setTextColor(resources.getColor(R.color.white))
                    v.setPadding(0, 0, 0, 0)
                    v.text = stateList[arg2]
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

    }

    override fun showError(code: Int) {
        super.showError(code)
    }

    /**
     * Copies every field into the shared event. postSticky keeps this last event, so a subscriber
     * that registers later still receives it.
     */
    private fun setUpBus(){
        eventBus.avatar = image64
        eventBus.title = sp_title.selectedItem.toString()
        eventBus.firstname = et_first_name.text.toString()
        eventBus.lastname = et_last_name.text.toString()
        eventBus.dob = et_date_birth.text.toString()
        eventBus.mobileNo = et_mobile_no.text.toString()
        eventBus.state = sp_state.selectedItem.toString()
        eventBus.email = et_email1.text.toString()
        EventBus.getDefault().postSticky(eventBus)
    }

    /**
     * Runs on the main thread, including at once inside register when a sticky event exists. It
     * adopts the event as eventBus and restores the avatar, title and text fields, but not the
     * state spinner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateKYCBus) {
        eventBus = event
        iv_circular.setImageBitmap(AdvertiserAppUtils.getImageBitmap(event.avatar))

        // The title is matched against getTitles by equality, and the last equal index is
        // selected.
        for (x in AdvertiserAppUtils.getTitles().indices) {
            try {
                if (eventBus.title == AdvertiserAppUtils.getTitles()[x]) {
                    sp_title.setSelection(x)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        et_first_name.setText(event.firstname)
        et_last_name.setText(event.lastname)
        et_date_birth.setText(event.dob)
        // mobileNo is turned into text with toString.
        et_mobile_no.setText(event.mobileNo.toString())
        et_email1.setText(event.email)
    }


    /**
     * EventBus throws when a subscriber registers twice. The fragment stays registered until
     * onDestroy, so onStart can run again while still registered; the check avoids a second
     * register.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun instantiatePresenter(): DetailsPresenter {
        return DetailsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return  R.layout.fragment_kyc_personal_agent
    }

    /**
     * kycActivity is assigned first because the click handlers and presenter calls below use it.
     * The title spinner is disabled, so the user cannot pick a title.
     */
    override fun afterViews() {
        kycActivity = activity as KYCActivity
        iv_next.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_circular.setOnClickListener(this)
        sp_title.isClickable = false
        sp_title.isEnabled = false

        sp_title.adapter = ArrayAdapter(context, R.layout.autocomplete_custom_agent, AdvertiserAppUtils.getTitles())
        sp_title.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?, arg2: Int, arg3: Long
            ) {
                val posi = arg0!!.selectedItemPosition
                AppUtils.selectedSearch = posi
                try {
                    val v = sp_title.selectedView as TextView
                    v.setTextColor(resources.getColor(R.color.white))
                    v.setPadding(0, 0, 0, 0)
                    // The shown text comes from getTitlesSelect at the same position, which must
                    // cover every index of getTitles.
                    v.text = AdvertiserAppUtils.getTitlesSelect()[arg2]

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        // Four requests are fired in this order, and each result returns through its own
        // DetailsView callback.
        presenter.getRandoms(kycActivity)
        presenter.getStates(kycActivity)
        presenter.getProfile(kycActivity)
        presenter.getEditAgent(kycActivity)
    }

    /**
     * Acts only on RESULT_OK, with 1 for the camera and 2 for the gallery. Both branches encode
     * what iv_circular now shows, so the stored base64 follows the displayed image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                1 -> {
                    // The camera wrote into the file made by createImageFile, whose path is parsed
                    // back into a URI here.
                    iv_circular.setImageURI(Uri.parse(mCurrentPhotoPath))
                    val image64 = "data:image/jpeg;base64," + AppUtils.getImageBase64(iv_circular)
                    this.image64 = image64
                }
                2 -> {
                    val selectedImage = data!!.data
                    val bitmap = MediaStore.Images.Media.getBitmap(kycActivity.contentResolver, selectedImage)
                    iv_circular.setImageBitmap(bitmap)
                    val image64 = "data:image/jpeg;base64," + AppUtils.getImageBase64(iv_circular)
                    this.image64 = image64
                }
            }
        }
    }

    /**
     * 84 matches the code used in requestPermission, and grantResults follow that request's order:
     * CAMERA, then WRITE_EXTERNAL_STORAGE. An empty result array is ignored. When both are
     * granted, takePicture runs again and rechecks all three permissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            84 -> if (grantResults.isNotEmpty()) {
                val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (cameraPermission && writeExternalFile) {
                    takePicture(kycActivity)
                }
            }
        }
    }

    /**
     * The tapped label is compared with the resource strings to choose take photo, gallery or
     * cancel.
     */
    fun selectImage(activity: Activity) {
        val items = arrayOf<CharSequence>(activity.getString(R.string.tv_take_photo), activity.getString(R.string.tv_from_gallery), activity.getString(R.string.tv_cancel))
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.tv_add_photo)
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == activity.getString(R.string.tv_take_photo) -> {
                    dialog.dismiss()
                    takePicture(kycActivity)
                }
                items[item] == activity.getString(R.string.tv_from_gallery) -> {
                    dialog.dismiss()
                    chooseFromGallery(kycActivity)
                }
                items[item] == activity.getString(R.string.tv_cancel) -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Without permissions it only requests them and returns, and onRequestPermissionsResult
     * re-enters here. If no app handles the capture intent, nothing happens.
     */
    fun takePicture(activity: Activity) {
        if (!checkPermission(activity)) {
            requestPermission(activity)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                // If createImageFile throws, photoFile stays null and the camera is never
                // launched; the user is told.
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    Toast.makeText(kycActivity, getString(R.string.Unknown_Error), Toast.LENGTH_LONG).show()
                }

                if (photoFile != null) {
                    // The camera writes into the URI that CustomFileProvider gives for photoFile,
                    // and the result returns with request code 1.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CustomFileProvider.uriFor(activity, photoFile))
                    startActivityForResult(takePictureIntent, 1)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile inserts random characters between the prefix and suffix, so two files
        // made in the same second still get distinct names.
        val imageFileName = "PNG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".png",         /* suffix */
            storageDir      /* directory */
        )

        // Remember the path so the captured photo can be shown in onActivityResult
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    fun chooseFromGallery(activity: Activity) {
        val intent: Intent
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        }
        intent.putExtra("return-data", true)
        intent.setDataAndType(intent.data, "image/*")
        startActivityForResult(intent, 2)
    }

    /**
     * Rotates about the origin with filtering and returns a new bitmap. The input is recycled, so
     * callers must use only the returned one.
     */
    fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    /**
     * Returns true only when the camera, read and write storage permissions are all granted.
     */
    fun checkPermission(act: Activity): Boolean {
        val phoneResult = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
        val phoneResult1 = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
        val phoneResult2 = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return phoneResult == PackageManager.PERMISSION_GRANTED && phoneResult1 == PackageManager.PERMISSION_GRANTED && phoneResult2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks only when a permission is missing. The array order fixes the grantResults indices that
     * onRequestPermissionsResult reads.
     */
    fun requestPermission(act: Activity) {
        if (!checkPermission(act)) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                84
            )
        }
    }
}
