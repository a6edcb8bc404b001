/*
 * Runs the agency-details step of advertiser registration. The user picks a job title from a
 * spinner, searches for an agency in an autocomplete box, and can enter a REN number shown by a
 * checkbox. onResume wires the click listeners, asks the presenter for job titles, builds the
 * agency autocomplete and empties the cached lists. The presenter answers through jobSuccess and
 * onAgenciesSuccess, which fill the adapters and the views. Choices are stored in companion-object
 * fields, so they outlive any one instance of this fragment. mainActivity is set in afterViews and
 * has to be assigned before the presenter calls in onResume use it.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Agency

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.AutoAgencyModel
import com.beltenor.ibilik.ui.advertiser.activities.authentication.AuthenticationActivity
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Phone.PhoneFragment
import com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.personal.PersonalFragment
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.view.advertiser.adapter.AutoAgencyAdapter
import com.beltenor.ibilik.view.advertiser.adapter.JobTitleAdapter
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Data
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response

import org.json.JSONArray

class AgencyFragment :   BaseFragmentMVP<AgencyPresenter>(), AgencyView,View.OnClickListener {
    /**
     * Id of the agency last picked from the dropdown; it stays 0 until the user picks one.
     */
    private var agencyId: Int = 0
    /**
     * Dropdown click positions index straight into this list, so its order has to match the order
     * of the items added to adapter.
     */
    private var agencyList: ArrayList<AutoAgencyModel> = ArrayList()
    private lateinit var adapter: AutoAgencyAdapter
    private var agencyNameList: ArrayList<String> = ArrayList()
    /**
     * Set to false once the box holds at least two characters; nothing in this fragment sets it
     * back to true.
     */
    private var search: Boolean = true
    private lateinit var mainActivity: AuthenticationActivity
    private lateinit var jobAdapter: JobTitleAdapter
    private var searchKeywords: String = ""
    private var jobTitleList: ArrayList<Data> = ArrayList()
    /**
     * Holds the select value of the chosen job title and starts at 1.
     */
    private var selectAgency: Int=1


    /**
     * These values are shared by every instance. SELECTED_JOB_POSITION lets the spinner restore
     * its choice when the jobs reload.
     */
    companion object{
         var SELECTED_JOB = 0
        var SELECTED_JOB_POSITION = 0
        var JOB_TITLE = ""
        var AGENCY_NAME = ""
        var REN_NUMBER = ""
    }

    override fun showError(error: String) {
        TODO("not implemented")
    }

    override fun showError(error: Int) {
        super<AgencyView>.showError(error)
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun hideLoading() {
        TODO("not implemented")
    }

    override fun jobSuccess(response: Response) {
        val items = response.data
        val jsonCases = JSONArray(items)
        // The adapter gets the list that exists at this point. Every job is then added to it
        // through add, not through the replacement list built on the next line.
        jobAdapter = JobTitleAdapter(jobTitleList, mainActivity)
        jobTitleList = ArrayList(jsonCases.length())
        // The empty placeholder goes in at index 0 of both jobList and jobTitleList, which keeps
        // spinner positions aligned with job entries. For example, the second job in the response
        // sits at spinner position 2 and at jobTitleList[2].
        jobList.add(placeholder)
        jobTitleList.add(Data("", 0))
        if (!response.data.isEmpty()) {
            for (item in response.data) {
                jobTitleList.add(Data(item.name, item.select))
                jobAdapter.add(Data(item.name, item.select))
                jobList.add(item.name)
            }

            jobAdapter.notifyDataSetChanged()
        }
        var adapter1 = ArrayAdapter(
            mainActivity,
            R.layout.autocomplete_custom_agent,
            jobList
        )
        requireView().findViewById<Spinner>(R.id.et_job).adapter = adapter1

        requireView().findViewById<Spinner>(R.id.et_job).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter1: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                // Records the raw spinner position for other code, including position 0.
                AppUtils.selectedSearch = adapter1!!.selectedItemPosition
                try {
                    val defaultTextView: TextView =
                         requireView().findViewById<Spinner>(R.id.et_job).selectedView as TextView

                    defaultTextView.setTextColor(resources.getColor(R.color.white))
                    defaultTextView.setPadding(0, 0, 0, 0)
                    if (!jobTitleList.isEmpty()) {
                        // The placeholder has a blank name, so selecting position 0 leaves every
                        // stored value unchanged.
                        if (!jobTitleList[position].name.isBlank()) {
                            if (position == 0)
                                defaultTextView.text = ""
                            else
                                defaultTextView.text = jobList[position]

                            selectAgency = jobTitleList[position].select

                            SELECTED_JOB = selectAgency
                            if (position != 0)
                                // Only a real job overwrites the stored position, so reloading the
                                // spinner restores the last real choice.
                                SELECTED_JOB_POSITION = position
                            // Passes the chosen job's select value to the presenter, which adjusts
                            // the layout for that kind of job.
                            presenter.changeLayout(activity!!, SELECTED_JOB)
                            JOB_TITLE = jobTitleList[position].name
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
         // Restores the earlier selection. The next line applies the layout for the stored
         // SELECTED_JOB directly, without relying on the selection listener.
         requireView().findViewById<Spinner>(R.id.et_job).setSelection(SELECTED_JOB_POSITION)
        presenter.changeLayout(activity!!, SELECTED_JOB)
    }


    /**
     * Rebuilds agencyList from scratch and adds the same items to adapter in the same order, so
     * click positions stay valid. If the response is empty, the list stays empty and no dropdown
     * appears. agencyNameList is only added to here; onResume is where it gets cleared.
     */
    override fun onAgenciesSuccess(agenciesResponse: AgenciesResponse) {
        val items = agenciesResponse.data
        val jsonCases = JSONArray(items)
        adapter.clear()
        adapter.notifyDataSetChanged()
        agencyList = ArrayList(jsonCases.length())
        if (!agenciesResponse.data.isEmpty()) {
            for (item in agenciesResponse.data) {
                agencyList.add(AutoAgencyModel(item.id, item.name, item.ecode))
                adapter.add(AutoAgencyModel(item.id, item.name, item.ecode))
                agencyNameList.add(item.name)
            }
            adapter.notifyDataSetChanged()
            requireView().findViewById<AutoCompleteTextView>(R.id.sp_agency).showDropDown()
        }


    }

    override fun instantiatePresenter(): AgencyPresenter {
        return AgencyPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auth_agency_details
    }


    override fun afterViews() {
        mainActivity = activity as AuthenticationActivity


    }
    /**
     * Builds the agency search box. Each text change clears the adapter and asks the presenter for
     * matches, and the results arrive in onAgenciesSuccess.
     */
    private fun setupAutoComplete() {
        adapter = AutoAgencyAdapter( agencyList,context)
        val agency: AutoCompleteTextView = requireView().findViewById(R.id.sp_agency)
        agency.setAdapter(adapter)
        // A threshold of 1 lets the box filter and show suggestions from the first typed
        // character.
        agency.threshold = 1
        // Returning false leaves editor actions to the keyboard's default handling.
        agency.setOnEditorActionListener { _, _, _ -> false }
        agency.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, positions, _ ->
               com.beltenor.ibilik.utils.advertiser.AppUtils.hideKeyboard(activity!!)
                if (adapter != null) {
                    if (!agencyList.isEmpty()) {
                        if (!agencyList[positions].name.isBlank()) {
                            searchKeywords = agencyList[positions].name
                            agencyId = agencyList[positions].id
                            // Stores the picked agency's id as text. Pressing Next overwrites it
                            // with the box's visible text.
                            AGENCY_NAME = agencyId.toString()
                            // Setting the text fires onTextChanged, which starts another agency
                            // search for the chosen name.
                            agency.setText(searchKeywords)
                        }
                    }
                }

            }
        requireView().findViewById<AutoCompleteTextView>(R.id.sp_agency).addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val enteredText = agency.text.toString()
                if (search && enteredText.length >= 2) {
                    search = false
                }
                // Closes the dropdown after every edit. It only reopens when onAgenciesSuccess
                // calls showDropDown.
                agency.dismissDropDown()
            }

            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Not used
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty box sends no request. The adapter keeps its earlier items until the
                // next non-empty change.
                if (text.toString().isNotEmpty()) {
                    adapter.clear()
                    presenter.getAgencies(mainActivity, text.toString())
                }
            }
        })

    }

    override fun onClick(v: View?) {
        // Works out which control was clicked by comparing the view against each control looked up
        // from the layout.
        when (v) {
            requireView().findViewById<ImageView>(R.id.iv_back) -> {
                mainActivity.changeFragment(PhoneFragment())

            }
            requireView().findViewById<Button>(R.id.btn_next) -> {
                // Only fields that are currently visible are copied into the shared values.
                // REN_NUMBER is therefore set only while the checkbox shows its field.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.sp_agency).visibility== View.VISIBLE)
                AGENCY_NAME =  requireView().findViewById<AutoCompleteTextView>(R.id.sp_agency).text.toString()
                if (requireView().findViewById<EditText>(R.id.et_ren).visibility== View.VISIBLE)
                REN_NUMBER =  requireView().findViewById<EditText>(R.id.et_ren).text.toString()
                startActivity(Intent(activity!!, PersonalFragment::class.java))
            }
            requireView().findViewById<CheckBox>(R.id.cb_ren) -> {
                if (requireView().findViewById<CheckBox>(R.id.cb_ren).isChecked) {
                    requireView().findViewById<TextView>(R.id.tv_ren).visibility=View.VISIBLE
                    requireView().findViewById<EditText>(R.id.et_ren).visibility=View.VISIBLE
                }
                else {
                    // INVISIBLE hides the REN label and field but keeps their space in the layout.
                    requireView().findViewById<TextView>(R.id.tv_ren).visibility=View.INVISIBLE
                    requireView().findViewById<EditText>(R.id.et_ren).visibility=View.INVISIBLE
                }
            }

        }

    }

    /**
     * Listeners and data requests are set up again on every resume. The REN field's visibility is
     * then made to match the checkbox state.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.tv_ren).visibility=View.INVISIBLE
        requireView().findViewById<EditText>(R.id.et_ren).visibility=View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.cb_ren).setOnClickListener(this)
        presenter.getJobs(mainActivity)
        setupAutoComplete()

        if (requireView().findViewById<CheckBox>(R.id.cb_ren).isChecked) {
            requireView().findViewById<TextView>(R.id.tv_ren).visibility=View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_ren).visibility=View.VISIBLE
        }
        else {
            requireView().findViewById<TextView>(R.id.tv_ren).visibility=View.INVISIBLE
            requireView().findViewById<EditText>(R.id.et_ren).visibility=View.INVISIBLE
        }
        // Empties the cached lists and resets the presenter's agency values, so the next responses
        // rebuild everything from nothing.
        agencyList.clear()
        agencyNameList.clear()
        jobTitleList.clear()
        jobList.clear()
        presenter.resetAgencyValues()
    }
    /**
     * Strings shown by the job spinner, with the placeholder first. Because it is a val, it is
     * cleared and refilled rather than replaced.
     */
    val jobList: ArrayList<String> = ArrayList()
    /**
     * Empty label shown at spinner position 0.
     */
    val placeholder: String = ""
}
