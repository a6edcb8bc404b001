/*
 * Wraps the KYC endpoints of ApiInterface: three requests without a body that return a profile, a
 * RENResponse and a RandomResponse, plus two uploads that send a decoded photo or video. Callers
 * get the shared instance through getInstance, which must run before any request method because it
 * is what sets the companion's apiInterface. Each method checks connectivity, builds a Retrofit
 * call carrying BaseConfigModel's mDate and mVc, and hands it to ApiCallClass.callApi. The
 * listener there receives the raw response string, parses it with CoreUtils.gson into the matching
 * model and passes it to the caller's callback interface. Failures surface as dialogs on the given
 * activity.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.kyc.getKYCProfile.ProfileResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getREN.RENResponse
import com.beltenor.starcore.models.advertiser.models.kyc.getRNG.RandomResponse
import com.beltenor.starcore.models.advertiser.models.kyc.postKYCVideo.UploadVideoResponse
import com.beltenor.starcore.models.advertiser.models.kyc.postRENImage.UploadImageResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

class ApiKYC {

    companion object {
        /**
         * Created on the first getInstance call and returned unchanged afterwards.
         */
        private var apiKYC: ApiKYC? = null
        /**
         * Shared by every request method of the instance; it stays null until getInstance has run,
         * and each request dereferences it with !!.
         */
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiKYC {
            val apiClientComponent = DaggerApiClientComponent.create()
            // Runs on every getInstance call, not just the first, so each call replaces
            // apiInterface with a service from a freshly built component while the ApiKYC object
            // itself is reused.
            apiInterface = apiClientComponent.exposeRetrofit().create(ApiInterface::class.java)
            if (apiKYC == null) {
                apiKYC = ApiKYC()
            }
            return apiKYC!!
        }
    }

    fun getKYCProfile(activity: Activity, getKYCProfileCallback: GetKYCProfileCallback) {
        // Without a connection the method returns at once: no request is made, no dialog is shown
        // and the callback is never invoked, so the caller receives nothing.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // Two separate BaseConfigModel instances supply mDate and mVc; the same pair is sent with
        // all five requests in this class.
        val call = apiInterface!!.getKYCProfile(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // The raw body string is mapped onto ProfileResponse by Gson with no
                    // empty-body or status check before it reaches the callback.
                    val profileResponse = CoreUtils.gson.fromJson(
                        baseObject,
                        ProfileResponse::class.java
                    )
                    getKYCProfileCallback.onSuccess(profileResponse)
                }

                // On error the caller is not notified; only a one-button dialog with the app name
                // and the error_api text appears on the activity.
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

    fun getREN(activity: Activity, ren: GetREN) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.getREN(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val renResponse = CoreUtils.gson.fromJson(
                        baseObject,
                        RENResponse::class.java
                    )
                    ren.onSuccess(renResponse)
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

    fun getRNG(activity: Activity, rng: GetRNG) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.getRNG(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val rngResponse = CoreUtils.gson.fromJson(
                        baseObject,
                        RandomResponse::class.java
                    )
                    rng.onSuccess(rngResponse)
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
     * Sends the photo through uploadREN: imageToUpload is converted by CoreUtils.getDecodedPhoto
     * and the result is wrapped in a request body labelled application/json.
     */
    fun uploadImage(activity: Activity, imageToUpload: String, uploadPhoto: uploadPhotoCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.uploadREN(
            RequestBody.create("application/json".toMediaTypeOrNull(), CoreUtils.getDecodedPhoto(imageToUpload)),
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // Three outcomes: an empty body or a status of false only shows CoreUtils's
                    // error dialog, a parse exception goes to onUploadFailed, and onUploadSuccess
                    // runs only when status is true.
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        // The try also encloses the onUploadSuccess call, so an exception thrown
                        // inside the caller's success handler is reported back through
                        // onUploadFailed as well.
                        try {
                            Timber.d("RESP_UPLOAD $baseObject")
                            val uploadResponse = CoreUtils.gson.fromJson(
                                baseObject,
                                UploadImageResponse::class.java
                            )

                            if (uploadResponse.status) {
                                uploadPhoto.onUploadSuccess(uploadResponse!!)
                            } else {
                                CoreUtils.showErrorDialog(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // localizedMessage may be null, which is why onUploadFailed takes a
                            // String?.
                            uploadPhoto.onUploadFailed(e.localizedMessage)
                        }
                    }
                }

                // Request errors use CoreUtils.showErrorDialog rather than the DialogUtils dialog
                // of the fetch methods, and the callback is not called.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity)
                }
            })
    }

    /**
     * Mirrors uploadImage, with the video converted by CoreUtils.getDecodedVideo and numbers
     * passed to uploadVideo ahead of the body; the response follows the same empty, status and
     * exception branches.
     */
    fun uploadVideo(
        activity: Activity,
        videoToUpload: String,
        numbers: String,
        callback: uploadVideoCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val call = apiInterface!!.uploadVideo(
            numbers,
            RequestBody.create("application/json".toMediaTypeOrNull(), CoreUtils.getDecodedVideo(videoToUpload)),
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) {
                        CoreUtils.showErrorDialog(activity)
                    } else {
                        try {
                            Timber.d("RESP_UPLOAD $baseObject")
                            val uploadResponse = CoreUtils.gson.fromJson(
                                baseObject,
                                UploadVideoResponse::class.java
                            )

                            if (uploadResponse.status) {
                                callback.onUploadSuccess(uploadResponse!!)
                            } else {
                                CoreUtils.showErrorDialog(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onUploadFailed(e.localizedMessage)
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity)
                }
            })
    }

    /**
     * Success-only callbacks: the fetch methods never report failure through these interfaces, so
     * a caller gets no error signal.
     */
    interface GetKYCProfileCallback {
        fun onSuccess(profileResponse: ProfileResponse)
    }

    interface GetREN {
        fun onSuccess(renResponse: RENResponse)
    }

    interface GetRNG {
        fun onSuccess(randomResponse: RandomResponse)
    }

    /**
     * onUploadFailed is invoked only when parsing or the success handler throws; empty or
     * status-false responses bypass it.
     */
    interface uploadPhotoCallBack {
        fun onUploadFailed(msg: String?)

        fun onUploadSuccess(uploadOk: UploadImageResponse)
    }

    interface uploadVideoCallback {
        fun onUploadFailed(msg: String?)

        fun onUploadSuccess(uploadOk: UploadVideoResponse)
    }
}
