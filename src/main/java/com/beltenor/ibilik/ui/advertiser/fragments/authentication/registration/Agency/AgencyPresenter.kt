/*
 * Passes agency-list and job-title lookups from ApiAgentProfile to the AgencyView, switches the
 * agency-related inputs of the host activity on or off, and clears the static agency fields kept
 * on AgencyFragment. Results reach the view only through the onSuccess callbacks created here.
 * changeLayout finds its views by id on the activity, so the activity's current layout must
 * contain every one of those ids.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.authentication.registration.Agency

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.advertiser.calls.ApiAgentProfile
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response

class AgencyPresenter(agencyView: AgencyView): BasePresenter<AgencyView>(agencyView) {


     /**
      * The search key goes to the API unchanged, and the whole response is handed to the view once
      * the success callback fires.
      */
     fun getAgencies(activity: Activity, key: String){
            ApiAgentProfile.getInstance()!!.getAgencies(activity, key, object : ApiAgentProfile.GetAgenciesCallback {
                override fun onSuccess(agenciesResponse: AgenciesResponse) {
                     agenciesResponse.data
                     view.onAgenciesSuccess(agenciesResponse)
                }

            })

        }



    fun getJobs(activity: Activity){
        ApiAgentProfile.getInstance()!!.getJobs(activity, object : ApiAgentProfile.GetJobsCallback{
            override fun onSuccess(response: Response) {
                view.jobSuccess(response)
            }

        })
    }


    /**
     * Only the value 1 shows the agency label, the picker, its arrow, the separator and the REN
     * checkbox. Any other value, for example 0, hides all of them and also resets the REN part.
     */
    fun changeLayout(activity: Activity, selectedAgency: Int){


        if(selectedAgency ==1){
            activity.findViewById<TextView>(R.id.tv_agency).visibility = View.VISIBLE
            activity.findViewById<AutoCompleteTextView>(R.id.sp_agency).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.state_tri).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.stateSeparator).visibility = View.VISIBLE
            activity.findViewById<CheckBox>(R.id.cb_ren).visibility = View.VISIBLE
        }else{
            activity.findViewById<TextView>(R.id.tv_agency).visibility = View.GONE
            activity.findViewById<AutoCompleteTextView>(R.id.sp_agency).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.state_tri).visibility = View.GONE
            activity.findViewById<View>(R.id.stateSeparator).visibility = View.GONE
            activity.findViewById<CheckBox>(R.id.cb_ren).visibility = View.GONE
            // The REN label and field are set INVISIBLE rather than GONE, so they keep their space
            // in the layout.
            activity.findViewById<TextView>(R.id.tv_ren).visibility = View.INVISIBLE
            activity.findViewById<EditText>(R.id.et_ren).visibility = View.INVISIBLE
            // The checkbox is unchecked here so that a REN choice made earlier does not stay
            // selected while it is hidden.
            activity.findViewById<CheckBox>(R.id.cb_ren).isChecked = false
        }
    }



    /**
     * Sets the three static values on AgencyFragment to empty strings, and any code that reads
     * them afterwards sees them blank.
     */
    fun resetAgencyValues(){
        AgencyFragment.AGENCY_NAME = ""
        AgencyFragment.JOB_TITLE = ""
        AgencyFragment.REN_NUMBER = ""
    }
}
