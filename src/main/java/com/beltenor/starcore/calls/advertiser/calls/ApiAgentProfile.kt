/*
 * Sends the advertiser agent's account requests and hands each parsed reply to a caller-supplied
 * callback. These requests are login, password reset, registration, mobile check, profile read and
 * edit, lookup lists and access checks. Every request method follows one path: it returns early
 * when CoreUtils reports no connection, builds a Retrofit Call on the companion's shared
 * apiInterface, passes it to ApiCallClass.callApi, then turns the string reply into a model with
 * CoreUtils.gson. Empty replies and errors end in a dialog and never reach the callback.
 * apiInterface is only assigned inside getInstance, so that must run before any request method.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.accesschecker.AccessCheckerReponse
import com.beltenor.starcore.models.advertiser.models.agencies.AgenciesResponse
import com.beltenor.starcore.models.advertiser.models.jobtitles.Response
import com.beltenor.starcore.models.advertiser.models.profile.AgentProfile.ProfileResponse
import com.beltenor.starcore.models.advertiser.models.profile.GetEditAgent.GetEditAgentResponse
import com.beltenor.starcore.models.advertiser.models.profile.editProfile.PostEditResponse
import com.beltenor.starcore.models.advertiser.models.profile.forgotPassword.ForgotResponse
import com.beltenor.starcore.models.advertiser.models.profile.login.LoginResponse
import com.beltenor.starcore.models.advertiser.models.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.models.advertiser.models.profile.register.RegisterResponse
import com.beltenor.starcore.models.advertiser.models.states.StatesResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.parser.advertiser.ProfileParser
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call

import timber.log.Timber

/**
 * Instances keep no state; all requests read the companion's apiInterface. Constructing one
 * directly before getInstance has ever run leaves apiInterface null, and the !! in each request
 * method would then throw.
 */
class ApiAgentProfile {


    companion object {
        /**
         * Shared by every instance and overwritten on each getInstance call, so all holders of the
         * singleton switch to the newest service object.
         */
        private var apiInterface: ApiInterface? = null
        /**
         * Created on the first getInstance call and never cleared afterwards.
         */
        private var apiProfile: ApiAgentProfile? = null

        /**
         * The getter of a property named instance would compile to getInstance() on the JVM and
         * clash with the function below, so it is renamed. Each read still runs getInstance,
         * rebuilding apiInterface.
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()

        /**
         * Each call builds a fresh Dagger component and Retrofit service, even when the singleton
         * already exists; only the ApiAgentProfile object itself is reused.
         */
        fun getInstance(): ApiAgentProfile {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiProfile == null) {
                apiProfile = ApiAgentProfile()
            }
            return apiProfile!!
        }
    }

    /**
     * Runs only after a non-empty reply was parsed. On no connection, an empty reply or an error
     * it is not called, so callers get no failure signal through it.
     */
    interface LoginCallBack {
        fun onSuccess(loginResponse: LoginResponse)
    }

    interface ForgotCallback {
        fun onEmailSuccess(forgotResponse: ForgotResponse)
    }

    interface ChangeCallback {
        fun onResetSuccess(baseObject: String)
    }

    interface RegisterCallBack {
        fun onSuccess(registerResponse: RegisterResponse)
    }

    interface VerifyMobileNoCallBack {
        fun onVerifyMobileNoSuccess(mobileNoVerificationResponse: MobileNoVerificationResponse)
    }

    interface GetProfileCallBack {
        fun onSuccess(profileResponse: ProfileResponse)
    }

    interface GetAgenciesCallback {
        fun onSuccess(agenciesResponse: AgenciesResponse)
    }

    interface GetStatesCallback {
        fun onSuccess(statesResponse: StatesResponse)
    }

    interface GetJobsCallback {
        fun onSuccess(response: Response)
    }

    /**
     * Receives the current profile values that postEditAgent later sends back edited.
     */
    interface GetEditAgentCallback {
        fun onSuccess(getEditAgentResponse: GetEditAgentResponse)
    }

    interface PostEditAgentCallback {
        fun onSuccess(postEditResponse: PostEditResponse)
    }

    /**
     * Shared by getAccessCheck and getRoomAccessCheck, and called only when the parsed status is
     * true.
     */
    interface GetAgentStatusCallBack {
        fun onSuccess(accessResponse: AccessCheckerReponse)
    }

    /**
     * Credentials go out as a JSON body built by ProfileParser.loginRequest; the reply is expected
     * to match LoginResponse.
     */
    fun loginUser(
        activity: Activity,
        email: String,
        password: String, loginCallBack: LoginCallBack
    ) {
        // With no connection the method returns before any call is made, so neither the callback
        // nor this method's dialogs run.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // toRequestBody is the OkHttp extension on String, so loginRequest must return the JSON
        // text itself; the media type string is fixed and well formed.
        val call: Call<ResponseBody> =
            apiInterface!!.login(
                ProfileParser.loginRequest(
                    email, password
                ).toRequestBody("application/json".toMediaTypeOrNull())
            )
        // The leading true is passed by every request method here except getAgencies, which passes
        // false.
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty reply shows an error instead of being parsed, because Gson returns null
                // for empty input and onSuccess would then receive null. The return works because
                // showErrorDialog's result is returned from a Unit function.
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                // Logs a fixed tag only, not the reply body.
                Timber.d("login_success")
                // Gson fills LoginResponse by field name; malformed JSON makes fromJson throw
                // inside this listener rather than routing to onWebServiceError.
                val response = CoreUtils.gson.fromJson(baseObject, LoginResponse::class.java)
                loginCallBack.onSuccess(response)
            }

            // The server's error text in baseObject is ignored; the user sees the generic
            // error_api string under the app name.
            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.error_api),
                    0
                )
            }
        })
    }

    /**
     * Requests a password reset for the given email; the parsed reply goes to onEmailSuccess.
     */
    fun forgotPassword(activity: Activity, email: String, forgotCallback: ForgotCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> = apiInterface!!.forgotPassword(
            ProfileParser.forgotRequest(email)
                .toRequestBody("application/json".toMediaTypeOrNull())
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                val response = CoreUtils.gson.fromJson(baseObject, ForgotResponse::class.java)
                forgotCallback.onEmailSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.error_api),
                    0
                )
            }
        })
    }

    /**
     * All fields are forwarded positionally to ProfileParser.registrationRequest in the order
     * received. Since most are Strings, swapping two arguments still compiles and silently sends
     * wrong values.
     */
    fun registerUser(
        activity: Activity, job_title: String, agency: String, have_ren_number: Boolean,
        ren: String, profile_image: String, title: String, first_name: String,
        last_name: String, date_of_birth: String, email: String, password: String,
        password_confirmation: String, mobile_no: String, state: String, registerCallBack: RegisterCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> = apiInterface!!.registration(
            ProfileParser.registrationRequest(
                job_title, agency, have_ren_number, ren, profile_image,
                title, first_name, last_name, date_of_birth, email, password,
                password_confirmation, mobile_no, state
            ).toRequestBody("application/json".toMediaTypeOrNull())
        )
        ApiCallClass.callApi(
            true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    // Unlike loginUser, the whole reply body is written to the log.
                    Timber.d("Register_Res-->$baseObject")
                    val response =
                        CoreUtils.gson.fromJson(baseObject, RegisterResponse::class.java)
                    registerCallBack.onSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(
                        activity, activity.getString(R.string.app_name), activity.getString(
                            R.string.error_api
                        ), 0
                    )
                }
            })
    }

    /**
     * Sends the mobile number as a JSON body; the reply is parsed as MobileNoVerificationResponse.
     */
    fun verifyMobileNo(
        activity: Activity,
        mobile_no: String,
        verifyMobileNoCallBack: VerifyMobileNoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> = apiInterface!!.verifymobileno(
            ProfileParser.verifymobileno(mobile_no).toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
        ApiCallClass.callApi(
            true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response = CoreUtils.gson.fromJson(
                        baseObject, MobileNoVerificationResponse::class.java
                    )
                    verifyMobileNoCallBack.onVerifyMobileNoSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    DialogUtils.singleButtonDialog(
                        activity, activity.getString(R.string.app_name), activity.getString(
                            R.string.error_api
                        ), 0
                    )
                }
            })
    }

    fun getProfile(activity: Activity, getProfileCallBack: GetProfileCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // No request body: mDate and mVc are passed as call arguments, each read from its own new
        // BaseConfigModel, as in every later GET-style method.
        val profile = apiInterface!!.getAgentProfile(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, profile, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                val response = CoreUtils.gson.fromJson(baseObject, ProfileResponse::class.java)
                getProfileCallBack.onSuccess(response)
            }

            // Unlike most methods, failures show CoreUtils' debug dialog with the raw error body
            // instead of the generic error message.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    /**
     * name is forwarded as the first argument to getAgencies, ahead of the two BaseConfigModel
     * values.
     */
    fun getAgencies(activity: Activity, name: String, getAgenciesCallback: GetAgenciesCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.getAgencies(name, BaseConfigModel().mDate, BaseConfigModel().mVc)
        // The only callApi call in this class that passes false as its first argument.
        ApiCallClass.callApi(false, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                // Logs the full reply body before parsing.
                Timber.d("api results: $baseObject")
                val response = CoreUtils.gson.fromJson(baseObject, AgenciesResponse::class.java)
                getAgenciesCallback.onSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity, activity.getString(R.string.app_name), activity.getString(
                        R.string.error_api
                    ), 0
                )
            }
        })
    }

    /**
     * Fetches the state list with no caller input beyond the activity.
     */
    fun getStates(activity: Activity, getStatesCallback: GetStatesCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.getStates(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                val response = CoreUtils.gson.fromJson(baseObject, StatesResponse::class.java)
                getStatesCallback.onSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity, activity.getString(R.string.app_name), activity.getString(
                        R.string.error_api
                    ), 0
                )
            }
        })
    }

    fun getJobs(activity: Activity, getJobsCallback: GetJobsCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.getJobs(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                // Response here is the imported jobtitles model, not Retrofit's Response type.
                val response = CoreUtils.gson.fromJson(baseObject, Response::class.java)
                getJobsCallback.onSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity, activity.getString(R.string.app_name), activity.getString(
                        R.string.error_api
                    ), 0
                )
            }
        })
    }

    /**
     * Fetches the current profile values for editing; the reply is parsed as GetEditAgentResponse.
     */
    fun getEditAgent(activity: Activity, getEditAgentCallback: GetEditAgentCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.getEditAgent(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                val response =
                    CoreUtils.gson.fromJson(baseObject, GetEditAgentResponse::class.java)
                getEditAgentCallback.onSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity, activity.getString(R.string.app_name), activity.getString(
                        R.string.error_api
                    ), 0
                )
            }
        })
    }

    /**
     * Most fields go to postEditAgent as separate arguments in this order. Only avatar and the
     * passwords are wrapped by ProfileParser.editProfile into a JSON request body.
     */
    fun postEditAgent(
        activity: Activity, fname: String, lname: String, email: String, nric: String, contact: String,
        dob: String, aboutme: String, gender: String, nat: String, occ: String, inc: String, pass: String,
        conf: String, id: Int, job: String, avatar: String, postEditAgentCallback: PostEditAgentCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // Argument order differs from the parameter list. The parameters run inc, pass, conf, id,
        // job, avatar, but the call sends inc, id, job, then the JSON body holding avatar, pass
        // and conf, then mDate and mVc. Reordering the parameters means updating this call too.
        val call: Call<ResponseBody> = apiInterface!!.postEditAgent(
            fname,
            lname,
            email,
            nric,
            contact,
            dob,
            aboutme,
            gender,
            nat,
            occ,
            inc,
            id,
            job,
            ProfileParser.editProfile(avatar, pass, conf).toRequestBody("application/json".toMediaTypeOrNull()),
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                // Logs the server's reply, not the outgoing fields.
                Timber.d("sent to api->$baseObject")
                val response = CoreUtils.gson.fromJson(baseObject, PostEditResponse::class.java)
                postEditAgentCallback.onSuccess(response)
            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity, activity.getString(R.string.app_name), activity.getString(
                        R.string.error_api
                    ), 0
                )
            }
        })
    }


    /**
     * Unlike the other methods, a parsed reply is checked further before reaching the callback.
     */
    fun getAccessCheck(activity: Activity, callback: GetAgentStatusCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.checkUserAccess(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true, activity, call, object :
                BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val reponse =
                        CoreUtils.gson.fromJson(baseObject, AccessCheckerReponse::class.java)
                    // status decides the branch: true hands the whole response to the callback,
                    // false keeps it from the caller.
                    if (reponse.status) {
                        callback.onSuccess(reponse)
                    } else {
                        // The server-supplied message is shown to the user, so false replies end
                        // here with no callback.
                        CoreUtils.showErrorDialog(activity, reponse.message)
                    }
                }

                // Errors show the raw body in the debug dialog, as in getProfile.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * Same flow as getAccessCheck against checkRoomUserAccess; the status and message handling is
     * duplicated, so a change to one belongs in both.
     */
    fun getRoomAccessCheck(activity: Activity, callback: GetAgentStatusCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody> =
            apiInterface!!.checkRoomUserAccess(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
            true, activity, call, object :
                BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val reponse =
                        CoreUtils.gson.fromJson(baseObject, AccessCheckerReponse::class.java)
                    // A true status passes the response on; false shows reponse.message and stops,
                    // with the callback never called.
                    if (reponse.status) {
                        callback.onSuccess(reponse)
                    } else {
                        CoreUtils.showErrorDialog(activity, reponse.message)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

}
