/*
 * Sends a password-reset request for an email address and reports the server's answer through
 * ResetPasswordCallback. getInstance stores a fresh ApiInterface in the shared companion state and
 * keeps one ApiResetPassword. resetPassword then uses that interface to post the JSON built by
 * getResetPassJson through ApiCallClass.callApi, and turns the listener's success or error string
 * into a callback.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.resetpassword.ResetPasswordResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class ApiResetPassword {


    companion object {

        private var apiInterface : ApiInterface? = null
        private var apiResetPassword : ApiResetPassword? = null

        /**
         * Reassigns apiInterface on every call, even when the instance already exists, so later
         * requests use the newest interface.
         */
        fun getInstance() : ApiResetPassword {

            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if( apiResetPassword ==null){  //if there is no instance available... create new one
                apiResetPassword = ApiResetPassword()
            }

            return apiResetPassword!!
        }

    }

    interface ResetPasswordCallback {
        fun onResetPassSuccess(resetPass: Boolean)
        fun onResetPassFailed(message:String)
    }

    fun resetPassword(activity: Activity, email: String, resetPassCallBack: ResetPasswordCallback){

        // With no connection the method returns without calling either callback, so the caller
        // gets no reply.
        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        // apiInterface is only set by getInstance; if it never ran, this is null and the !! below
        // throws.
        val checkEmail = apiInterface?.resetPassword(RequestBody.create("application/json".toMediaTypeOrNull(), getResetPassJson(email)))

        ApiCallClass.callApi(true, activity, checkEmail!!, object : BaseListener.OnWebServiceCompleteListener<String>{

            override fun onWebServiceComplete(baseObject: String) {

                // A null parse sends the raw body to onResetPassFailed; otherwise status is passed
                // on, so a false status still arrives through onResetPassSuccess.
                val response = CoreUtils.parseOrNull(baseObject, ResetPasswordResponse::class.java)
                if (response == null) {
                    resetPassCallBack.onResetPassFailed(baseObject)
                    return
                }
                resetPassCallBack.onResetPassSuccess(response.status)

            }

            // Errors show a debug dialog, then pass the same text to onResetPassFailed.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                resetPassCallBack.onResetPassFailed(baseObject)
            }
        })
    }

    private fun getResetPassJson(email: String) : String {

        var itemObject = JSONObject()

        // Each value comes from its own new BaseConfigModel; a JSONException is only printed, so
        // the string holds whatever keys were put before it.
        try {
            itemObject.put("email", email)
            itemObject.put("vc", BaseConfigModel().mVc)
            itemObject.put("date", BaseConfigModel().mDate)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return itemObject.toString()
    }
}
