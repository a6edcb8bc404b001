/*
 * Requests an SMS code for a phone number and verifies the code the user enters; each request goes
 * through ApiCallClass.callApi with the same form key. getInstance must be called first, because
 * it sets the apiInterface that both requests dereference with !!. Each listener parses the body
 * with Gson into SmsResponse or VerifyResponse, and the status flag picks the callback, with the
 * server message passed on failure. Without an internet connection, either method returns before
 * building a request, and no callback runs.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.sms.SmsResponse
import com.beltenor.starcore.models.user.sms.VerifyResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiSMS {

    /**
     * Reports the outcome of generateSMS. Both methods receive the server message, and on a
     * network error or a parse failure, onSmsGenerateFailed receives the raw body instead.
     */
    interface GenerateSmsCallBack {
        fun onSmsGenerated(responseMessage: String)

        fun onSmsGenerateFailed(errorMsg: String)
    }

    /**
     * Reports the outcome of verifySMS. onSMSVerifyFailed receives the server message, or the raw
     * body when it cannot be parsed.
     */
    interface VerifySMSCallBack {
        fun onSMSVerified()

        fun onSMSVerifyFailed(verifyError: String)
    }

    companion object {
        /**
         * Passed as the first argument of both the generateSMS and verifySMS requests.
         */
        private var formKey = "identification_widget"

        private var apiInterface: ApiInterface? = null

        private var apiSms: ApiSMS? = null

        /**
         * Keeps a single ApiSMS, but rebuilds apiInterface from a new component on each call.
         */
        fun getInstance(): ApiSMS {
            val coreComponent = DaggerApiClientComponent
                    .create()
            apiInterface = coreComponent.exposeRetrofit().create(ApiInterface::class.java)
            if (apiSms == null) {
                apiSms = ApiSMS()
            }
            return apiSms!!
        }
    }

    fun generateSMS(activity: Activity, phoneNumer: String, countryCode: String, generateSmsCallBack: GenerateSmsCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // Each BaseConfigModel() call creates a new model to supply mDate and mVc.
        val call = apiInterface!!.generateSMS(formKey, phoneNumer, countryCode, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the generic error dialog without calling
                // generateSmsCallBack. A parse failure passes the raw body to onSmsGenerateFailed.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val smsResponse = CoreUtils.getGson().fromJson(baseObject, SmsResponse::class.java)
                        // The status flag alone picks the callback, and the message is forwarded
                        // in both cases.
                        if (smsResponse.status) {
                            generateSmsCallBack.onSmsGenerated(smsResponse.message)
                        } else {
                            generateSmsCallBack.onSmsGenerateFailed(smsResponse.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        generateSmsCallBack.onSmsGenerateFailed(baseObject)
                    }

                }
            }

            // The failure callback runs before the debug dialog is shown.
            override fun onWebServiceError(baseObject: String) {
                generateSmsCallBack.onSmsGenerateFailed(baseObject)
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })

    }


    fun verifySMS(activity: Activity, pinNumber: String, phoneNumber: String, countryCode: String, verifySmsCallBack: VerifySMSCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.verifySMS(formKey, pinNumber, phoneNumber, countryCode, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body calls neither verifySmsCallBack method. Unparsable JSON passes the
                // raw body to onSMSVerifyFailed.
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        // A false status passes the response message to onSMSVerifyFailed, while
                        // success carries no data to the caller.
                        val verifyResponse = CoreUtils.getGson().fromJson(baseObject, VerifyResponse::class.java)
                        if (verifyResponse.status) {
                            verifySmsCallBack.onSMSVerified()
                        } else {
                            verifySmsCallBack.onSMSVerifyFailed(verifyResponse.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        verifySmsCallBack.onSMSVerifyFailed(baseObject)
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })

    }

}
