/*
 * Wraps the profile endpoints of ApiInterface behind one shared ApiProfile object, where each
 * public method turns an Activity, some form values and a callback into a single request. Every
 * method first returns quietly when CoreUtils.isInternetAvailable reports no connection. It then
 * builds a Call either from a JSON body made by ProfileParser or from the two BaseConfigModel
 * values mDate and mVc (plus agentId for the agent lookup), and hands it to ApiCallClass.callApi
 * with an anonymous listener. That listener parses the returned String with CoreUtils.gson into
 * the matching response model and forwards it to the caller's callback, while every error body
 * goes to CoreUtils.showDebugDialog. The only state the methods share is the companion's
 * apiInterface, which is assigned only inside getInstance, so callers should reach the methods
 * through instance or getInstance.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.util.Log

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.agentProfile.AgentProfileResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.countrycode.CountryCodeResponse
import com.beltenor.starcore.models.user.nationalitylist.CountryResponse
import com.beltenor.starcore.models.user.activation.ActivationResponse
import com.beltenor.starcore.models.user.profile.editProfile.EditProfileResponse
import com.beltenor.starcore.models.user.profile.login.LoginResponse
import com.beltenor.starcore.models.user.profile.logout.LogOutResponse
import com.beltenor.starcore.models.user.profile.phoneVerification.MobileNoVerificationResponse
import com.beltenor.starcore.models.user.profile.register.RegisterResponse
import com.beltenor.starcore.models.user.profile.viewProfile.ViewProfileResponse
import com.beltenor.starcore.parser.ProfileParser
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Holds no fields of its own; all request methods read the companion's apiInterface, so an
 * ApiProfile built with the public constructor relies on getInstance having run at least once.
 */
class ApiProfile {

    companion object {
        /**
         * Replaced on every getInstance call with a client from a newly created Dagger component;
         * the request methods dereference it with !! when they build their Call.
         */
        private var apiInterface: ApiInterface? = null
        /**
         * Created lazily on the first getInstance call and returned by every later call, so all
         * callers share one ApiProfile while apiInterface keeps being swapped underneath it.
         */
        private var apiProfile: ApiProfile? = null

        // The API client is rebuilt on every call; the ApiProfile instance itself is shared.
        @get:JvmName("instanceProperty") val instance get() = getInstance()
        fun getInstance(): ApiProfile {
            // Runs before the null check, so even callers that already hold the shared ApiProfile
            // get a fresh client each time they go through this function.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiProfile == null) {
                apiProfile = ApiProfile()
            }
            return apiProfile as ApiProfile
        }
    }

    /**
     * Each of these callback interfaces has only a success method, except CountryListCallBack, so
     * on an error or a null parse most callers hear nothing back.
     */
    interface LoginCallBack {
        fun onSuccess(loginResponse: LoginResponse);
    }

    interface LogOutCallBack {
        fun onLogOutSuccess(logOutResponse: LogOutResponse);
    }

    interface RegisterCallBack {
        fun onSuccess(registerResponse: RegisterResponse);
    }

    interface GetProfileCallBack {
        fun onSuccess(viewProfileResponse: ViewProfileResponse);
    }

    interface UpdateProfileCallBack {
        fun onSuccess(editProfileResponse: EditProfileResponse);
    }

    interface UpdatePhotoCallBack {
        fun onSuccess(editProfileResponse: EditProfileResponse);
    }

    interface VerifyMobileNoCallBack {
        fun onVerifyMobileNoSuccess(mobileNoVerificationResponse: MobileNoVerificationResponse);
    }

    interface countryCodeCallBack {
        fun onCountryCodeSuccess(res: CountryCodeResponse);
    }

    /**
     * The only callback here with a failure path; getCountryList calls onCountryListFailed with
     * the raw error body, but not when parsing returns null.
     */
    interface CountryListCallBack {
        fun onCountryListSuccess(countryRes: CountryResponse)
        fun onCountryListFailed(msg: String)
    }

    /**
     * Receives only the message text of an ActivationResponse whose status is true, not the
     * response object.
     */
    interface resendActivationEmailCallBack {
        fun onSuccess(message: String)
    }

    interface AboutAgentCallBack {
        fun onSuccess(agentResponse: AgentProfileResponse)
    }

    /**
     * Sends the credentials and social fields as a JSON body from ProfileParser.loginRequest; with
     * no connection it returns before any request and loginCallBack is never called.
     */
    fun loginUser(activity: Activity, email: String, password: String, social_token: String, social: String, loginCallBack: LoginCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.login(
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                ProfileParser.loginRequest(email, password, social_token, social)
            )

        )
        // The leading true is passed by every method in this class except getCountryList, which
        // passes false.
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Gson can yield null here, and the elvis return then drops the result, so
                    // onSuccess runs only for a parsed body.
                    val response: LoginResponse =
                        CoreUtils.gson.fromJson(baseObject, LoginResponse::class.java) ?: return

                    loginCallBack.onSuccess(response);
                }

                // Error bodies are shown in a debug dialog on the given activity and never reach
                // loginCallBack.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            }
        )
    }

    /**
     * Sends no body; the request carries only mDate and mVc, each read from its own new
     * BaseConfigModel instance.
     */
    fun logOutUser(activity: Activity, logOutCallBack: LogOutCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.logOut(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                // Only this callback's method is named onLogOutSuccess rather than onSuccess, so
                // implementers must match that name.
                override fun onWebServiceComplete(baseObject: String) {
                    val response: LogOutResponse =
                        CoreUtils.gson.fromJson(baseObject, LogOutResponse::class.java) ?: return
                    logOutCallBack.onLogOutSuccess(response);

                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            }
        )
    }

    /**
     * socialFoDo is both logged under the Social_Image tag and passed as the last field of the
     * registration body, and argument order must match ProfileParser.registrationRequest exactly
     * because all ten values are Strings.
     */
    fun registerUser(
        activity: Activity,
        first_name: String, last_name: String, mobile_no: String, email: String, password: String,
        password_confirmation: String, terms_and_conditions: String, social: String, social_id: String, socialFoDo: String,
        registerCallBack: RegisterCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        Log.d("Social_Image", socialFoDo)

        val call: Call<ResponseBody>?
        call = apiInterface!!.registration(
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                ProfileParser.registrationRequest(
                    first_name,
                    last_name,
                    mobile_no,
                    email,
                    password,
                    password_confirmation,
                    terms_and_conditions,
                    social,
                    social_id,
                    socialFoDo
                )
            )
        )
        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                // The parsed RegisterResponse is forwarded without checking any status field, so
                // callers must inspect it themselves.
                override fun onWebServiceComplete(baseObject: String) {
                    val response: RegisterResponse =
                        CoreUtils.gson.fromJson(baseObject, RegisterResponse::class.java) ?: return
                    registerCallBack.onSuccess(response);
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Uses the same mDate and mVc pair as logOutUser and parses the reply into
     * ViewProfileResponse.
     */
    fun getProfile(
        activity: Activity,
        getProfileCallBack: GetProfileCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val getProfile: Call<ResponseBody>?
        getProfile = apiInterface!!.getProfile(
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            getProfile,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response: ViewProfileResponse =
                            CoreUtils.gson.fromJson(baseObject, ViewProfileResponse::class.java) ?: return
                    getProfileCallBack.onSuccess(response);

                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            }
        )
    }

    /**
     * All fifteen data parameters are plain Strings passed in this order to
     * ProfileParser.updateProfileRequest, so swapping two, such as password and oldPassword, still
     * compiles but sends the wrong values.
     */
    fun updateProfile(
            activity: Activity,
            profile_image: String, first_name: String, last_name: String, gender: String, date_of_birth: String,
            mobile_no: String, email: String, password: String, password_confirmation: String,
            occupation: String, icno: String, about_me: String, nationality: String,
            income: String,
            oldPassword: String,


            updateProfileCallBack: UpdateProfileCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.updateProfile(
                RequestBody.create(
                        "application/json".toMediaTypeOrNull(),
                        ProfileParser.updateProfileRequest(
                                profile_image,
                                first_name,
                                last_name,
                                gender,
                                date_of_birth,
                                mobile_no,
                                email,
                                password,
                                password_confirmation,
                                occupation,
                                icno,
                                about_me,
                                nationality,
                                income,
                                oldPassword
                        )
                )
        )
        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    // Like the other success handlers without a status check, this passes any
                    // parsed EditProfileResponse to the callback.
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: EditProfileResponse =
                                CoreUtils.gson.fromJson(baseObject, EditProfileResponse::class.java) ?: return
                        updateProfileCallBack.onSuccess(response);
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                })
    }

    /**
     * Builds its body with a one-argument ProfileParser.updateProfileRequest call holding only
     * profile_image, sends it through apiInterface.updateProfilePhoto, and reads the reply as the
     * same EditProfileResponse type as updateProfile.
     */
    fun updateProfilePhoto(
            activity: Activity,
            profile_image: String,

            updatePhotoCallBack: UpdatePhotoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.updateProfilePhoto(
                RequestBody.create(
                        "application/json".toMediaTypeOrNull(),
                        ProfileParser.updateProfileRequest(
                                profile_image

                        )
                )
        )
        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: EditProfileResponse =
                                CoreUtils.gson.fromJson(baseObject, EditProfileResponse::class.java) ?: return


                        updatePhotoCallBack.onSuccess(response);
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                })
    }

    /**
     * mobile_no and selected_country go into the JSON body from ProfileParser.verifyMobileNO, and
     * the call is sent through apiInterface.varifyMobileNo.
     */
    fun verifyMobileNo(
            activity: Activity,
            mobile_no: String, selected_country: String,
            verifyMobileNoCallBack: VerifyMobileNoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.varifyMobileNo(
                RequestBody.create(
                        "application/json".toMediaTypeOrNull(),
                        ProfileParser.verifyMobileNO(
                                mobile_no,
                                selected_country
                        )
                )
        )
        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    // A null parse ends the handler silently, so verifyMobileNoCallBack sees only
                    // parsed responses.
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: MobileNoVerificationResponse =
                                CoreUtils.gson.fromJson(
                                        baseObject,
                                        MobileNoVerificationResponse::class.java
                                ) ?: return
                        verifyMobileNoCallBack.onVerifyMobileNoSuccess(response);
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                })
    }


    /**
     * Fetches country codes with the shared mDate and mVc pair; the callback parameter is named
     * countryCode although it receives a CountryCodeResponse.
     */
    fun getCountryCodes(
            activity: Activity,
            countryCode: countryCodeCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.getCountryCode(
                BaseConfigModel().mDate,
                BaseConfigModel().mVc,
        )

        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: CountryCodeResponse =
                                CoreUtils.gson.fromJson(baseObject, CountryCodeResponse::class.java) ?: return
                        countryCode.onCountryCodeSuccess(response);

                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                }
        )
    }


    /**
     * The only method that passes false as the first callApi argument and the only one that
     * reports failures back to its caller.
     */
    fun getCountryList(
            activity: Activity,
            countryListCallBack: CountryListCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.getCountryList(BaseConfigModel().mDate,
                BaseConfigModel().mVc)
        ApiCallClass.callApi(
                false,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    // The result is typed nullable here instead of using an elvis return, so a
                    // null parse is handled in the branch below.
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: CountryResponse? =
                                CoreUtils.gson.fromJson(baseObject, CountryResponse::class.java)
                        if (response != null) {
                            countryListCallBack.onCountryListSuccess(response);
                        } else {
                            // A null parse shows the raw body in the debug dialog but does not
                            // call onCountryListFailed, so the caller gets neither callback in
                            // this case.
                            CoreUtils.showDebugDialog(activity, baseObject)
                        }
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject)
                        // Runs after the dialog is requested, so the caller receives the same raw
                        // error text that the dialog shows.
                        countryListCallBack.onCountryListFailed(baseObject)
                    }
                }
        )
    }

    /**
     * The reply is parsed into ActivationResponse and only its message text reaches the caller.
     */
    fun resendActivationEmail(activity: Activity, sentEmail: resendActivationEmailCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.sendEmailActivation(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: ActivationResponse =
                                CoreUtils.gson.fromJson(baseObject, ActivationResponse::class.java) ?: return
                        // Unlike most methods here, the status flag decides the outcome: true
                        // forwards the message to onSuccess, false shows that same message in an
                        // error dialog and the callback is not called.
                        if (response.status) {
                            sentEmail.onSuccess(response.message)
                        } else {
                            CoreUtils.showErrorDialog(activity, response.message)
                        }
                    }

                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                }
        )
    }

    /**
     * agentId comes before mDate and mVc in the getAboutAgent call, making this the only lookup
     * here that takes a caller-supplied key.
     */
    fun getAgentProfile(activity: Activity, agentId: String, getAgent: AboutAgentCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val call: Call<ResponseBody>?
        call = apiInterface!!.getAboutAgent(
                agentId,
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
                true,
                activity,
                call,
                object : BaseListener.OnWebServiceCompleteListener<String> {
                    override fun onWebServiceComplete(baseObject: String) {
                        val response: AgentProfileResponse =
                                CoreUtils.gson.fromJson(baseObject, AgentProfileResponse::class.java) ?: return
                        // Only a response with status true reaches getAgent; any other status
                        // shows response.message via toString in an error dialog instead.
                        if (response.status) {
                            getAgent.onSuccess(response);
                        } else {
                            CoreUtils.showErrorDialog(activity, response.message.toString())
                        }
                    }

                    // Transport or server errors skip the status check entirely and go straight to
                    // the debug dialog, so getAgent is not called.
                    override fun onWebServiceError(baseObject: String) {
                        CoreUtils.showDebugDialog(activity, baseObject.toString())
                    }
                })
    }
}
