/*
 * Shows an advertiser's profile in an editable form and sends the edited values back through the
 * presenter. afterViews starts two requests at once, for the job titles and for the current
 * profile. Their callbacks, jobSuccess and onGetEditAgentSuccess, fill the form and share
 * profileJob and jobList so that the job can be selected whichever reply comes first. The agency
 * field is an autocomplete: each text change asks the presenter for matching agencies, and
 * onAgenciesSuccess refills the dropdown and may set agencyId. A camera or gallery photo becomes
 * image64, and the save button validates the fields before posting them together with agencyId and
 * image64.
 */
package com.beltenor.ibilik.ui.advertiser.activities.editagent

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.AutoAgencyModel
import com.beltenor.ibilik.ui.user.base.BaseActivityMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.ValidationUtils.Companion.emptyName
import com.beltenor.ibilik.utils.ValidationUtils.Companion.isValidEmail
import com.beltenor.ibilik.utils.ValidationUtils.Companion.validatePassword
import com.beltenor.ibilik.utils.advertiser.AppUtils.Companion.getGenders
import com.beltenor.ibilik.utils.advertiser.AppUtils.Companion.hideKeyboard
import com.beltenor.ibilik.view.advertiser.adapter.AutoAgencyAdapter
import com.beltenor.ibilik.view.advertiser.adapter.JobTitleAdapter
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Data
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.profile.editProfile.PostEditResponse
import com.beltenor.starcore.utils.AppCore

import kotlinx.android.synthetic.main.activity_edit_profile.*

import java.util.ArrayList
import java.util.Calendar

import org.json.JSONArray

class EditActivity : BaseActivityMVP<EditPresenter>(), EditView, View.OnClickListener {

    /**
     * Encoded form of the last photo picked by camera or gallery, made by presenter.encodeImage in
     * onActivityResult; stays empty until a photo is picked.
     */
    var image64 = ""
    /**
     * Holds the same entries, in the same order, as the agency adapter, so a dropdown position can
     * index this list directly; onAgenciesSuccess replaces it on every reply.
     */
    private var agencyList = ArrayList<AutoAgencyModel>()
    private var agencyNameList = ArrayList<String>()
    private lateinit var adapter: AutoAgencyAdapter
    private var search = true
    private var searchKeywords = ""
    /**
     * Stays 0 until an agency is clicked in the dropdown or the agency list names the agency in the
     * field (the profile's own, once loaded), and is sent as-is on save.
     */
    private var agencyId = 0
    /**
     * Row 0 is a blank entry, so each index lines up with the same index in jobList and with the
     * job spinner's positions.
     */
    private var jobTitleList = ArrayList<Data>()
    private var selectAgency = 1
    private lateinit var jobAdapter: JobTitleAdapter
    /**
     * Labels shown by the job spinner; index 0 is the empty placeholder added in jobSuccess.
     */
    val jobList = ArrayList<String>()
    /**
     * Keeps the profile's job so that jobSuccess can select it when the job titles arrive after
     * the profile.
     */
    private var profileJob: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun instantiatePresenter(): EditPresenter {
        return EditPresenter(this)
    }

    override fun afterViews() {
        et_date_of_birth.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_circular.setOnClickListener(this)
        et_gender.onItemSelectedListener
        sp_agency.onItemSelectedListener
        btn_save.setOnClickListener(this)
        // Both requests run at once. Whichever of onGetEditAgentSuccess and jobSuccess runs last
        // preselects the profile's job.
        presenter.getJobs(this)
        presenter.getEditAgent(this)
        et_gender.adapter = ArrayAdapter<String>(
            this,
            R.layout.autocomplete_custom_agent,
            getGenders()
        )
        et_gender.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The job spinner's listener writes this same AppUtils field, so it holds the
                // position of whichever spinner changed last.
                AppUtils.selectedSearch = parent!!.selectedItemPosition
                try {
                    // The cast or the styling may fail if the selected view is missing or not a
                    // TextView; the exception is only printed, so the selection still counts.
                    val textView = et_gender.selectedView as TextView
                    textView.setTextColor(resources.getColor(R.color.colorDarkGrey))
                    textView.setPadding(0,0,0,0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        this.setupAutoComplete()
        val window: Window = this@EditActivity.window
        window.statusBarColor = ContextCompat.getColor(this@EditActivity, R.color.colorPrimary)
        sp_job.isEnabled = false
    }

    val placeholder = ""

    /**
     * Builds the job spinner from the reply: one blank row, then one row per job title, kept in
     * jobTitleList, jobAdapter and jobList. It then selects profileJob if it is already known and
     * installs a listener that reads the chosen row's select value and shows or hides the agency
     * fields.
     */
    override fun jobSuccess(response: Response) {
        val data = JSONArray(response.data)
        jobAdapter = JobTitleAdapter(jobTitleList, this)
        jobTitleList = ArrayList(data.length())
        // Adding the placeholder and the blank Data together keeps both lists aligned. With two
        // titles A and B, jobList is ["", A, B] and jobTitleList has a blank row, then A, then B.
        jobList.add(placeholder)
        jobTitleList.add(Data(name = "", select = 0))
        if (response.data.isNotEmpty()) {
            for (i in response.data) {
                jobTitleList.add(Data(name = i.name, select = i.select))
                jobAdapter.add(Data(name = i.name, select = i.select))
                jobList.add(i.name)
            }
            jobAdapter.notifyDataSetChanged()
        }
        sp_job.adapter = ArrayAdapter<String>(
            this,
            R.layout.autocomplete_custom_agent,
            jobList
        )
        // profileJob is null until the profile arrives, so nothing matches and the placeholder
        // stays selected.
        for (i in jobList.indices) {
            if (profileJob == jobList[i]) sp_job.setSelection(i)
        }
        sp_job.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                AppUtils.selectedSearch = parent!!.selectedItemPosition
                try {
                    val textView = sp_job.selectedView as TextView
                    textView.setTextColor(resources.getColor(R.color.colorDarkGrey))
                    textView.setPadding(0, 0, 0, 0)
                    // Row 0 has a blank name, so choosing the placeholder skips this whole block
                    // and leaves selectAgency and the agency fields' visibility as they were.
                    if (jobTitleList.isNotEmpty()) {
                        if (jobTitleList[position].name.isNotBlank()) {
                            if (position == 0) textView.text = "" else {
                                textView.text = jobList[position]
                                // Agency fields only apply to job titles other than a general advertiser
                                if (textView.text == "General Advertiser" || textView.text == ""
                                ) {
                                    tv_ren_number.visibility = View.GONE
                                    et_ren_number.visibility = View.GONE
                                    tv_rea_number.visibility = View.GONE
                                    sp_agency.visibility = View.GONE
                                    agentSeparator.visibility = View.GONE
                                    triangle_agency.visibility = View.GONE
                                } else {
                                    tv_ren_number.visibility = View.VISIBLE
                                    et_ren_number.visibility = View.VISIBLE
                                    tv_rea_number.visibility = View.VISIBLE
                                    sp_agency.visibility = View.VISIBLE
                                    agentSeparator.visibility = View.VISIBLE
                                    triangle_agency.visibility = View.VISIBLE
                                }
                            }
                            selectAgency = jobTitleList[position].select
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        })
    }

    /**
     * Views are matched by identity with ===, so only the four views given this listener in
     * afterViews lead anywhere.
     */
    override fun onClick(v: View?) {
        when {
            v === iv_circular -> {
                presenter.selectImage(this)
            }
            v === iv_back -> {
                onBackPressed()
            }
            v === et_date_of_birth -> {
                // The picker opens on today's date. It writes year-month-day with no zero padding
                // and adds 1 to the zero-based monthOfYear, so month index 2 and day 5 are written
                // as year-3-5.
                val getDate = Calendar.getInstance()
                val day = getDate.get(Calendar.DAY_OF_MONTH)
                val month = getDate.get(Calendar.MONTH)
                val year = getDate.get(Calendar.YEAR)
                val datePickerDialog = DatePickerDialog(
                    this, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        et_date_of_birth.text = "$year-${monthOfYear + 1}-$dayOfMonth"
                    }, year, month, day
                )
                datePickerDialog.show()
            }
            v === btn_save -> {
                // Checks run in this order and the first failure sets an error and returns, so
                // only one field is flagged per tap. The two password fields get an error but no
                // requestFocus call, unlike the fields checked after them.
                val newPass = et_new_pass.text.toString()
                if (!validatePassword(newPass)) {
                    et_new_pass.error = getString(R.string.invalid_password)
                    return
                }
                val confirmPass = et_confirm_new_pass.text.toString()
                if (!validatePassword(confirmPass)) {
                    et_confirm_new_pass.error = getString(R.string.invalid_password)
                    return
                }
                if (!emptyName(et_first_name.text.toString())) {
                    et_first_name.error = getString(R.string.first_name_empty)
                    AppUtils.requestFocus(et_first_name, this)
                    return
                }

                if (!emptyName(et_last_name.text.toString())) {
                    et_last_name.error = getString(R.string.last_name_empty)
                    AppUtils.requestFocus(et_last_name, this)
                    return
                }
                if (!emptyName(et_nric.text.toString())) {
                    et_nric.error = "NRIC/Passport No. Cannot Be Empty"
                    AppUtils.requestFocus(et_nric, this)
                    return
                }
                if (!isValidEmail(et_email.text.toString())) {
                    et_email.error = getString(R.string.invalid_email)
                    AppUtils.requestFocus(et_email, this)
                    return
                }
                val editFirstName = et_first_name.text.toString()
                val editLastName = et_last_name.text.toString()
                val getEmail = et_email.text.toString()
                val editNRIC = et_nric.text.toString()
                val editContact = et_mobile_no.text.toString()
                val editDateOfBirth = et_date_of_birth.text.toString()
                val editAboutMe = et_about_me.text.toString()
                val editGender = et_gender.selectedItem.toString()
                val editNewPass = et_new_pass.text.toString()
                val editConfirmPass = et_confirm_new_pass.text.toString()
                val editJobTitle = sp_job.selectedItem.toString()
                // With no agency picked or named in the field, agencyId is 0. With no new photo,
                // image64 is empty.
                presenter.postEditAgent(
                    editFirstName,
                    editLastName,
                    getEmail,
                    editNRIC,
                    editContact,
                    editDateOfBirth,
                    editAboutMe,
                    editGender,
                    "",
                    "",
                    "",
                    editNewPass,
                    editConfirmPass,
                    agencyId,
                    editJobTitle,
                    image64,
                    this,
                    this
                )
            }
        }
    }

    /**
     * Wires the agency autocomplete. Typing triggers a presenter search, the reply fills the
     * adapter and opens the dropdown, and a click copies the chosen agency's name and id.
     */
    private fun setupAutoComplete() {
        adapter = AutoAgencyAdapter(agencyList, this)
        sp_agency.apply {
            setAdapter(this@EditActivity.adapter)
            threshold = 1
            // Returning false after hiding the keyboard lets the default editor-action handling go
            // ahead as well.
            setOnEditorActionListener { _: TextView, i: Int, _: KeyEvent? ->
                when(i) {
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                        hideKeyboard(this@EditActivity)
                        false
                    }
                    else -> false
                }
            }
        }
        // Position i indexes agencyList, which works because onAgenciesSuccess adds every agency
        // to agencyList and to the adapter in the same order.
        sp_agency.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
            hideKeyboard(this@EditActivity)
            if (adapter != null) {
                if (agencyList.isNotEmpty()) {
                    if (agencyList[i].name.isNotBlank()) {
                        searchKeywords = agencyList[i].name
                        agencyId = agencyList[i].id
                        // This setText runs the TextWatcher again, so the chosen name is sent as a
                        // new search, and onAgenciesSuccess sets agencyId again if a result has
                        // exactly this name.
                        sp_agency.setText(searchKeywords)
                        sp_agency.setTextColor(resources.getColor(R.color.colorDarkGrey))
                    }
                }
            }
        }

        sp_agency.addTextChangedListener(object : TextWatcher {
            // The dropdown is closed after every edit and is opened again only by
            // onAgenciesSuccess when a reply has agencies. The search flag becomes false once the
            // text reaches two characters and is never set back here.
            override fun afterTextChanged(p0: Editable?) {
                val value = sp_agency.text.toString()
                if (search) {
                    if (value.length >= 2) {
                        search = false
                    }
                }
                sp_agency.dismissDropDown()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Every change to non-empty text, typed or set in code, clears the adapter and starts
            // a new request. Clearing the field starts no request and leaves the last list in
            // agencyList.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if ("$p0".isNotEmpty()) {
                    adapter.clear()
                    presenter.getAgencies(this@EditActivity, "$p0")
                }
            }
        })
    }

    /**
     * Replaces the adapter contents and agencyList with the agencies in the reply. An empty reply
     * leaves both empty, opens no dropdown and keeps agencyId as it was.
     */
    override fun onAgenciesSuccess(agenciesResponse: AgenciesResponse) {
        val data = JSONArray(agenciesResponse.data)
        adapter.clear()
        adapter.notifyDataSetChanged()
        agencyList = ArrayList(data.length())
        if (agenciesResponse.data.isNotEmpty()) {
            for (i in agenciesResponse.data) {
                agencyList.add(AutoAgencyModel(id = i.id, name = i.name, ecode = i.ecode))
                adapter.add(AutoAgencyModel(id = i.id, name = i.name, ecode = i.ecode))
                agencyNameList.add(i.name)
                // The match is exact and case-sensitive; if several agencies share the field's
                // text, the last one in the reply sets agencyId.
                if (i.name == sp_agency.text.toString()) agencyId = i.id
            }
            adapter.notifyDataSetChanged()
            sp_agency.showDropDown()
        }
    }

    override fun showError(code: Int) {
        // Kotlin needs the EditView qualifier to call that interface's implementation of this
        // method.
        super<EditView>.showError(code)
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

    companion object {
        /**
         * The image request codes tell camera and gallery results apart in onActivityResult,
         * permission_result is matched in onRequestPermissionsResult, and photo_path_key stores
         * mCurrentPhotoPath in the saved state.
         */
        const val pick_image_camera = 1
        const val pick_image_gallery = 2
        const val permission_result = 84
        private const val photo_path_key = "current_photo_path"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here, so the previous preview and image64 stay as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == pick_image_camera) {
            // The camera result is read from mCurrentPhotoPath, set through currentPhotoPath,
            // rather than from the returned Intent.
            this.iv_circular.setImageURI(Uri.parse(mCurrentPhotoPath))
            image64 = presenter.encodeImage(Uri.parse(mCurrentPhotoPath), this)
        } else if (requestCode == pick_image_gallery) {
            // For a gallery pick the Intent's Uri is used twice: once decoded into a bitmap for
            // the preview and once encoded into image64.
            val bitmap =
                MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    data!!.data
                )
            this.iv_circular.setImageBitmap(bitmap)
            image64 = presenter.encodeImage(data.data, this)
        }
    }

    override fun takePhoto() {
        presenter.takePicture(this)
    }

    override fun chooseFromGallery() {
        presenter.chooseFromGallery(this)
    }

    /**
     * Path of the file the camera should write to; it is put into the saved state and read back so
     * that it survives the activity being recreated while the camera is open.
     */
    private var mCurrentPhotoPath: String? = null
    override fun currentPhotoPath(photoPath: String) {
        mCurrentPhotoPath = photoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(photo_path_key, mCurrentPhotoPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mCurrentPhotoPath = savedInstanceState.getString(photo_path_key)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            permission_result -> {
                if (grantResults.isNotEmpty()) {
                    // Index 0 is read as the camera result and index 1 as the external-storage
                    // write result; the picture is taken only when both are granted.
                    val cameraPermission =
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeExternalStoragePermission =
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
                    if (cameraPermission && writeExternalStoragePermission) {
                        Snackbar.make(findViewById(android.R.id.content), "Permission added", Snackbar.LENGTH_LONG).show()
                        presenter.takePicture(this)
                    }
                }
            }
        }
    }

    /**
     * Fills the form from the loaded profile and returns at once if the reply is null. The gender
     * and job are selected by exact string match against their lists. The agency name is put into
     * the field, and the editable and editjob flags decide which agency and job views are hidden.
     */
    override fun onGetEditAgentSuccess(getEditAgentResponse: GetEditAgentResponse?) {
        if (getEditAgentResponse == null) return
        et_first_name.setText(getEditAgentResponse.data.name)
        et_last_name.setText(getEditAgentResponse.data.lastName)
        et_date_of_birth.text = getEditAgentResponse.data.dob
        et_nric.setText(getEditAgentResponse.data.nric)
        et_mobile_no.setText(getEditAgentResponse.data.contact)
        et_email.setText(getEditAgentResponse.data.email)
        et_about_me.setText(getEditAgentResponse.data.aboutMe)
        et_ren_number.setText(getEditAgentResponse.data.rencode)
        // Glide loads the avatar with the object returned by AppCore.getInstance(), crops it to a
        // circle and shows profile_placeholder both while loading and on error.
        Glide.with(AppCore.getInstance()!!)
            .asBitmap()
            .load(getEditAgentResponse.data.avatar)
            .apply(
                RequestOptions().placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
            )
            .apply(RequestOptions.circleCropTransform()).into(this.iv_circular)

        for (i in getGenders().indices) {
            try {
                if (getEditAgentResponse.data.gender == getGenders()[i]) {
                    et_gender.setSelection(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Setting this text runs the agency TextWatcher, so the profile's agency name is searched
        // and onAgenciesSuccess sets agencyId when a result has exactly that name.
        sp_agency.setText(getEditAgentResponse.data.agencyName)

        // This matches against jobList, which is filled by jobSuccess. If it is still empty,
        // jobSuccess makes the selection from profileJob.
        profileJob = getEditAgentResponse.data.job
        for (i in jobList.indices) {
            try {
                if (getEditAgentResponse.data.job == jobList[i]) {
                    sp_job.setSelection(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When editable is false, the agency views and the job views are hidden. This method never
        // sets them back to visible.
        if (!getEditAgentResponse.data.editable) {
            tv_ren_number.visibility = View.GONE
            et_ren_number.visibility = View.GONE
            tv_rea_number.visibility = View.GONE
            sp_agency.visibility = View.GONE
            agentSeparator.visibility = View.GONE
            triangle_agency.visibility = View.GONE
            tv_job.visibility = View.GONE
            sp_job.visibility = View.GONE
            jobTitleSeparator.visibility = View.GONE
            triangle_job.visibility = View.GONE
        }

        // When editjob is false, only the job views are hidden, so the agency views keep their
        // current visibility.
        if (!getEditAgentResponse.data.editjob) {
            tv_job.visibility = View.GONE
            sp_job.visibility = View.GONE
            jobTitleSeparator.visibility = View.GONE
            triangle_job.visibility = View.GONE
        }
    }

    /**
     * Only the server's message is shown; the activity stays open and the form keeps its values.
     */
    override fun onPostEditAgentSuccess(postEditResponse: PostEditResponse) {
        Toast.makeText(this, postEditResponse.message, Toast.LENGTH_SHORT).show()
    }
}
