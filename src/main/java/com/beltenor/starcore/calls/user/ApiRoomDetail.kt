/*
 * Fetches one room's details by id and files a report about a listing, each through
 * ApiCallClass.callApi. Both methods read the ApiInterface that getInstance stores in the
 * companion, so getInstance must run before either, and both return silently when offline.
 * getRoomDetails reports success and failure through RoomDetailsCallback, while report has only a
 * success path and shows dialogs otherwise.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.reportclassified.ReportClassifiedResponse
import com.beltenor.starcore.models.user.roomrental.details.RoomDetailsResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiRoomDetail {

    interface RoomDetailsCallback {

        fun onDetailsSuccess(roomDetailsResponse: RoomDetailsResponse)
        fun onDetailsFailed(message:String)
    }
    interface reportCallBack{
        fun onReportSuccessful(reportResponse: ReportClassifiedResponse)
    }

    companion object {

        private var apiInterface : ApiInterface? = null
        private var apiRoomDetail : ApiRoomDetail? = null

        /**
         * Recreates apiInterface on each call but keeps the first ApiRoomDetail, so one instance
         * is shared by all callers.
         */
        fun getInstance() : ApiRoomDetail {

            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if( apiRoomDetail ==null){  //if there is no instance available... create new one
                apiRoomDetail = ApiRoomDetail()
            }

            return apiRoomDetail!!
        }

    }


    fun getRoomDetails(activity: Activity, id: String, roomDetailsCallback: RoomDetailsCallback){

        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        val roomDetails = apiInterface?.getRoomDetails(id, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, roomDetails!!, object : BaseListener.OnWebServiceCompleteListener<String>{

            override fun onWebServiceComplete(baseObject: String) {

                // Only a null parse result goes to onDetailsFailed with the raw body; exceptions
                // thrown by fromJson are not caught in this listener.
                val response: RoomDetailsResponse? = CoreUtils.getGson().fromJson(baseObject, RoomDetailsResponse::class.java)
                if (response != null) {
                    roomDetailsCallback.onDetailsSuccess(response)
                } else {
                    roomDetailsCallback.onDetailsFailed(baseObject)
                }

            }

            // Errors reach the user and the caller: a debug dialog, then onDetailsFailed with the
            // same text.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                roomDetailsCallback.onDetailsFailed(baseObject)
            }
        })
    }


    /**
     * All seven strings pass straight to reportRoom, together with the date and mVc values from
     * new BaseConfigModel instances.
     */
    fun report(activity: Activity,name: String,email:String,mobile:String,reason:String,
               typeId:String,type:String,roomReportCallBack: reportCallBack){
        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }
        val report=apiInterface?.reportRoom(name,email,mobile,reason,typeId,type,
            BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true,activity,report!!, object : BaseListener.OnWebServiceCompleteListener<String>{
            override fun onWebServiceComplete(baseObject: String) {
                // reportCallBack has no failure method, so a null parse shows the error dialog
                // instead.
                val reportResponse: ReportClassifiedResponse? =CoreUtils.getGson().fromJson(baseObject, ReportClassifiedResponse::class.java)
                if (reportResponse != null) {
                    roomReportCallBack.onReportSuccessful(reportResponse)
                } else {
                    CoreUtils.showErrorDialog(activity)
                }

            }

            // On error only a debug dialog appears; roomReportCallBack is not called.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity,baseObject.toString())            }
        })
    }

}
