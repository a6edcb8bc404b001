/*
 * Connects ReportClassifiedActivity to the ApiRoomDetail and ApiKYC singletons. Each method starts
 * a request and forwards only its success callback to the view, so the view hears nothing when a
 * request fails.
 */
package com.beltenor.ibilik.ui.user.activities.reportclassified

import android.app.Activity
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.starcore.calls.user.ApiKYC
import com.beltenor.starcore.calls.user.ApiRoomDetail
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.reportclassified.ReportClassifiedResponse

class ReportClassifiedPresenter (reportClassifiedView: ReportClassifiedView) : BasePresenter<ReportClassifiedView>(reportClassifiedView){

    /**
     * Passes the form values and the item's typeId and type to report in the same order, then
     * hands the response, whose status may be true or false, to onReportClassified.
     */
    fun reportClassified(activity: Activity,name :String, email: String, mobile: String, reason: String, typeId: String, type: String){
        ApiRoomDetail.getInstance().report(activity,name,email,mobile,reason,typeId,type,object : ApiRoomDetail.reportCallBack{
            override fun onReportSuccessful(reportResponse: ReportClassifiedResponse) {
                view.onReportClassified(reportResponse)
            }

        })
    }

    fun getUserDetails(activity: Activity) {
        val apiKYC = ApiKYC.getInstance()
        // The non-null assertion throws if ApiKYC.getInstance returns null.
        apiKYC!!.getUserDetails(activity, object : ApiKYC.GetUserDetailsCallback {
            override fun onSuccess(userDetailsResponse: UserDetailsResponse) {
                view.onGetUserDetailsSuccess(userDetailsResponse)
            }
        })
    }

}
