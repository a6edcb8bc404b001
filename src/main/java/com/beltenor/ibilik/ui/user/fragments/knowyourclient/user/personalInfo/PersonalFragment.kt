/*
 * Collects a user's personal details for the identity check and saves them through
 * PersonalPresenter. afterViews wires the buttons and the title spinner, then asks the presenter
 * to parse the birth date, load the country list and load the user's details. The country list and
 * the user's details come back as separate async replies in either order, so the nationality is
 * preselected by whichever reply arrives second, through stateList and mNationality. The date
 * picker opens at either a parsed birth date or today. Next hands validation and saving to the
 * presenter, whose success reply moves the host activity on to ImageInstructFragment.
 */
package com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.personalInfo

import android.app.DatePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.activities.knowyourclient.KYCActivity
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.ImageInstructFragment
import com.beltenor.ibilik.ui.user.fragments.knowyourclient.user.video.TakeVideoActivity
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.nationalitylist.CountryResponse

import kotlinx.android.synthetic.main.fragment_kyc_personal.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalFragment : BaseFragmentMVP<PersonalPresenter>(),PersonalView, View.OnClickListener {
    /**
     * Fixed title options; onItemSelected reads the label back by position, so the list order must
     * match the adapter.
     */
    val titles = arrayListOf<String>("Mr","Mrs","Ms")
    /**
     * Birth date parts as Calendar and DatePickerDialog expect them, with a zero-based month; all
     * stay 0 until the presenter parses a date or the user picks one.
     */
    private var birthYear:Int = 0
    private var birthMonth:Int = 0
    private var birthDay:Int = 0
    /**
     * Nationality names in spinner order. If the user details arrive first, the nationality is
     * preselected once this list is filled.
     */
    private var stateList = ArrayList<String>()
    /**
     * Public because PersonalPresenter sends this value, not the email field's text, when saving;
     * it is filled only by onGetUserDetailsSuccess, so it stays empty if the details never arrive.
     */
    var mEmail = ""
    /**
     * Kept so countryListLoaded can preselect the nationality when the user's details arrived
     * before the country list.
     */
    private var mNationality: String? = null

    override fun instantiatePresenter(): PersonalPresenter {
        return PersonalPresenter(this)
    }

    override fun afterViews() {

        iv_back.setOnClickListener(this)
        iv_next.setOnClickListener(this)
        sp_title.adapter = ArrayAdapter(
                context, R.layout.item_spinner_basic_regular_padding,
                titles)

        sp_title.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Both spinners write this shared field, so it holds the position of whichever
                // spinner changed last.
                AppUtils.selectedSearch = parent!!.selectedItemPosition
                try{
                    (sp_title.selectedView as TextView).run {
                        setTextColor(this@PersonalFragment.resources.getColor(R.color.white))
                        setPadding(0, 0, 0, 0)
                        text = titles[position]
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // The field is read here, before onGetUserDetailsSuccess fills it, so the picker's start
        // date comes from whatever the field held at this point.
        presenter.getBirthDetail(et_date_birth.text.toString())
        presenter.getCountryList(activity!!)
        presenter.getUserDetails(activity!!)
    }

    /**
     * Called by the presenter once the date text parsed into three parts; the values become the
     * picker's starting date.
     */
    override fun userBirthDetail(year: Int, month: Int, day: Int) {
        birthYear = year
        birthMonth = month
        birthDay = day
        setUpDatePicker()
    }

    override fun setDatePicker() {
        setUpCurrentDayPicker()
    }

    /**
     * Replaces any earlier click listener on the birth date field. The dialog reads the birth
     * fields on each click, so after a date is accepted it reopens at that date.
     */
    private fun setUpDatePicker() {
        val myCalander: Calendar = Calendar.getInstance()

        val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->

            // Only the year difference is checked for the minimum age
            if ((Calendar.getInstance().get(Calendar.YEAR) - year) < 18) {
                Snackbar.make(activity!!.findViewById(android.R.id.content), getString(R.string.birth_date_minimum_error), Snackbar.LENGTH_SHORT)
                        .show()
            } else {
                myCalander.set(Calendar.YEAR, year)
                myCalander.set(Calendar.MONTH, month)
                myCalander.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The label is written before the fields are stored; both must change together so
                // the text and the next dialog agree.
                updateLabel(myCalander)
                birthYear = year
                birthMonth = month
                birthDay = dayOfMonth
            }
        }

        et_date_birth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DatePickerDialog(activity!!, dateListener, birthYear, birthMonth, birthDay).show()
            }
        })

    }

    /**
     * Writes the same dd-MM-yyyy form that the presenter's getBirthDetail splits, e.g. day 5 with
     * month index 2 gives "05-03-" and the year; Locale.US keeps the digits ASCII.
     */
    private fun updateLabel(myCalander: Calendar) {

        val myFormat = "dd-MM-yyyy"

        val dateFormat = SimpleDateFormat(myFormat, Locale.US)

        et_date_birth.setText(dateFormat.format(myCalander.time))
    }

    /**
     * Starts the dialog at today; myCalander is updated on each accepted pick, so later clicks
     * reopen at the last accepted date.
     */
    private fun setUpCurrentDayPicker() {
        val myCalander: Calendar = Calendar.getInstance()

        val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->

            // Only the year difference is checked for the minimum age
            if ((Calendar.getInstance().get(Calendar.YEAR) - year) < 18) {
                Snackbar.make(activity!!.findViewById(android.R.id.content), getString(R.string.birth_date_minimum_error), Snackbar.LENGTH_SHORT)
                        .show()
            } else {
                myCalander.set(Calendar.YEAR, year)
                myCalander.set(Calendar.MONTH, month)
                myCalander.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel(myCalander)
                birthYear = year
                birthMonth = month
                birthDay = dayOfMonth
            }
        }

        et_date_birth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DatePickerDialog(activity!!, dateListener, myCalander.get(Calendar.YEAR),
                        myCalander.get(Calendar.MONTH),
                        myCalander.get(Calendar.DAY_OF_MONTH)).show()
            }
        })

    }

    override fun onClick(v: View?) {
        // Matches by view identity against the layout's synthetic view references.
        when(v){
            iv_back -> {
                activity?.onBackPressed()
            }
            iv_next -> {
                // The presenter checks that the ID field is not empty before sending anything.
                presenter.updateProfile(this)
            }
        }
    }

    override fun onGetUserDetailsSuccess(userDetailsResponse: UserDetailsResponse) {
        // data!! throws if the reply has no data.
        mEmail = userDetailsResponse.data!!.email
        et_first_name.setText(userDetailsResponse.data.first)
        et_last_name.setText(userDetailsResponse.data.last)
        et_date_birth.setText(userDetailsResponse.data.date)
        et_email.setText(mEmail)
        mNationality = userDetailsResponse.data.nationality
        // Selects every match in turn, so the last equal name wins. If stateList is empty,
        // countryListLoaded selects it later.
        for(i in 0 until stateList.size){
            try{
                if(userDetailsResponse.data!!.nationality == stateList[i]){
                    // The selection has no effect until countryListLoaded has set the spinner's
                    // adapter; in that case the loop runs over an empty list.
                    sp_state.setSelection(i)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        et_id.setText(userDetailsResponse.data.nric)
        et_contact.setText(userDetailsResponse.data.mobile)

    }

    /**
     * Appends to stateList without clearing it, so a second call adds the names again after the
     * first set.
     */
    override fun countryListLoaded(countryResponse: CountryResponse) {
        for(i in 0 until countryResponse.data.size){
            stateList?.add(countryResponse.data[i].name)
        }
        sp_state?.adapter = ArrayAdapter(
                context, R.layout.item_spinner_basic_regular_padding,
                stateList
        )
        sp_state?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                AppUtils.selectedSearch = parent!!.selectedItemPosition
                try{
                    (sp_state.selectedView as TextView).run {
                        setTextColor(this@PersonalFragment.resources.getColor(R.color.white))
                        setPadding(0, 0, 0, 0)
                        text = stateList[position]
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        mNationality?.let {
            // lastIndexOf matches the last-match-wins loop in onGetUserDetailsSuccess and returns
            // -1 when the name is not in the list.
            val index = stateList.lastIndexOf(it)
            if (index >= 0) {
                sp_state?.setSelection(index)
            }
        }
    }

    override fun updateProfile(status: Boolean) {
        // The status value is not read; any success reply moves on, and only a KYCActivity or
        // TakeVideoActivity host changes fragment.
        when(activity){
            is KYCActivity -> {
                (activity as KYCActivity).changeFragment(ImageInstructFragment())
            }
            is TakeVideoActivity -> {
                (activity as TakeVideoActivity).changeFragment(ImageInstructFragment())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kyc_personal
    }

}
