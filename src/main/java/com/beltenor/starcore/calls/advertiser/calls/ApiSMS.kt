/*
 * Requests an SMS code for a phone number and later verifies the PIN entered for that number,
 * reporting results through two callback interfaces. getInstance has to run before either request
 * because it sets the shared ApiInterface that the methods dereference. Both requests send the
 * fixed form key plus mDate and mVc from new BaseConfigModel objects, go through
 * ApiCallClass.callApi with true as the first argument, and parse the body with CoreUtils.gson.
 * The two methods handle transport errors differently: generation forwards the error body to its
 * failure method, while verification shows a dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.sms.SmsResponse
import com.beltenor.starcore.models.advertiser.models.sms.VerifyResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

class ApiSMS {
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiSms: ApiSMS? = null

        /**
         * Same pattern as ApiRoomSearchOptions: one instance created lazily, but a fresh
         * ApiInterface built on every call.
         */
        fun getInstance(): ApiSMS {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiSms == null) {
                apiSms = ApiSMS()
            }
            return apiSms!!
        }

        /**
         * Form identifier sent as the first argument of both the generateSMS and verifySMS
         * requests.
         */
        private var formKey = "identification_widget"
    }

    /**
     * onSmsGenerateFailed receives the server message when status is false, the exception message
     * (possibly null) on a parse error, or the raw error body on a transport error.
     */
    interface GenerateSmsCallBack {
        fun onSmsGenerated(responseMessage: String?)
        fun onSmsGenerateFailed(errorMsg: String?)
    }

    /**
     * onSMSVerifyFailed fires for a parsed response with status false and for a body that does not
     * parse. Transport errors show a dialog instead.
     */
    interface VerifySMSCallBack {
        fun onSMSVerified()
        fun onSMSVerifyFailed(verifyError: String?)
    }

    fun generateSMS(activity: Activity, phoneNumer: String, generateSmsCallBack: GenerateSmsCallBack) {
        // When offline the method returns silently and neither callback method runs.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call = apiInterface!!.generateSMS(formKey, phoneNumer, "", BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the dialog but calls neither callback method, so a waiting
                // caller gets no result.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val smsResponse = CoreUtils.gson.fromJson(baseObject, SmsResponse::class.java)
                        // status alone picks the branch, and message goes to whichever method is
                        // chosen through its nullable parameter.
                        if (smsResponse.status) {
                            generateSmsCallBack.onSmsGenerated(smsResponse.message)
                        } else {
                            generateSmsCallBack.onSmsGenerateFailed(smsResponse.message)
                        }
                    } catch (e: Exception) {
                        // A malformed body lands here, and so does a JSON null, because a null
                        // smsResponse fails on the status read. Either way the exception message,
                        // which may be null, is reported.
                        e.printStackTrace()
                        generateSmsCallBack.onSmsGenerateFailed(e.message)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                // Unlike verifySMS, this forwards the error body to the failure method instead of
                // showing a dialog.
                generateSmsCallBack.onSmsGenerateFailed(baseObject)
            }
        })
    }

    fun verifySMS(activity: Activity, pinNumber: String, phoneNumber: String, verifySmsCallBack: VerifySMSCallBack) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // Sends the form key, PIN and phone number in that order, with the same empty string and
        // config values as generateSMS.
        val call = apiInterface!!.verifySMS(formKey, pinNumber, phoneNumber, "", BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // As in generateSMS, an empty body shows a dialog and parse failures reach the
                // failure method.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val verifyResponse = CoreUtils.gson.fromJson(baseObject, VerifyResponse::class.java)
                        if (verifyResponse.status) {
                            verifySmsCallBack.onSMSVerified()
                        } else {
                            verifySmsCallBack.onSMSVerifyFailed(verifyResponse.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        verifySmsCallBack.onSMSVerifyFailed(e.message)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                // Transport errors only show the dialog, and onSMSVerifyFailed is not called on
                // this path.
                CoreUtils.showErrorDialog(activity)
            }
        })
    }
}
