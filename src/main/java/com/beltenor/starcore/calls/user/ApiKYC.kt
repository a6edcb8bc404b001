/*
 * Wraps KYC requests on ApiInterface behind one shared ApiKYC object, with small listener
 * interfaces for results. Each request method checks connectivity on the given Activity, builds a
 * call from apiInterface, runs it through ApiCallClass.callApi, and parses the returned string
 * into a response model with CoreUtils' Gson. It then hands the model to the caller's listener.
 * Service errors go to CoreUtils.showDebugDialog instead of the listener.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.knowyourclient.getuservideo.GetUserVideoResponse
import com.beltenor.starcore.models.user.knowyourclient.status.Data
import com.beltenor.starcore.models.user.knowyourclient.status.KYCStatusResponse
import com.beltenor.starcore.models.user.knowyourclient.uploadphoto.ImageResponse
import com.beltenor.starcore.models.user.knowyourclient.uploadvideo.VideoResponse
import com.beltenor.starcore.models.user.knowyourclient.userdetails.UserDetailsResponse
import com.beltenor.starcore.models.user.knowyourclient.verificationcode.RandomResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ApiKYC {

    companion object{
        /**
         * Every request method reads this with !!, so it is null, and those methods throw, until
         * getInstance has run at least once.
         */
        private var apiInterface: ApiInterface? = null
        private var apiKYC:ApiKYC?=null
        /**
         * Returns the same ApiKYC object after the first call; the object has no fields of its
         * own, so all shared state lives in this companion.
         */
        fun getInstance():ApiKYC{
            // The API client is rebuilt on every call, the instance itself is shared
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiKYC==null){
                apiKYC = ApiKYC()
            }
            return apiKYC!!
        }
    }

    fun getKycStatus(activity: Activity, getKycStatusCallBack: GetKycStatusCallBack){


        // With no connection reported by CoreUtils the method returns at once, and the callback is
        // never called.
        if (!CoreUtils.isInternetAvailable(activity)){ return }

        // mDate and mVc are read from two separately constructed BaseConfigModel instances, not
        // from one shared model.
        val kycStatus =
            apiInterface!!.getKYCStatus(BaseConfigModel().mDate,BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, kycStatus,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response = CoreUtils.getGson()
                        .fromJson(baseObject, KYCStatusResponse::class.java)
                    // Only a response whose status is true reaches the callback, and only its data
                    // part; a false or missing status, or a null parse result, ends the call with
                    // nothing reported.
                    if (response?.status == true){
                        getKycStatusCallBack.onSuccess(response.data)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }




    /**
     * Follows the flow of getKycStatus, but delivers any non-null parsed response whole, without
     * checking a status field.
     */
    fun getUserDetails(activity: Activity, getUserDetailsCallback: GetUserDetailsCallback){


        if (!CoreUtils.isInternetAvailable(activity)){ return }

        val userDetails =
            apiInterface!!.getUserDetails(BaseConfigModel().mDate,BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, userDetails,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response = CoreUtils.getGson()
                        .fromJson(baseObject, UserDetailsResponse::class.java)
                    if (response != null) getUserDetailsCallback.onSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }




    /**
     * Differs from getUserDetails only by passing id first to the getUserDetails overload of
     * ApiInterface that accepts it.
     */
    fun ownerGetUserDetails(activity: Activity, id:String,getUserDetailsCallback: GetUserDetailsCallback){


        if (!CoreUtils.isInternetAvailable(activity)){ return }

        val userDetails =
            apiInterface!!.getUserDetails(id,BaseConfigModel().mDate,BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, userDetails,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response = CoreUtils.getGson()
                        .fromJson(baseObject, UserDetailsResponse::class.java)
                    if (response != null) getUserDetailsCallback.onSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }







    /**
     * Requests a generated code and delivers the parsed RandomResponse whenever it is non-null.
     */
    fun getRNG (activity: Activity, getVerificationCode: GetVerificationCode){

        if (!CoreUtils.isInternetAvailable(activity)){ return }

        val call =
            apiInterface!!.generateCode(BaseConfigModel().mDate,BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response = CoreUtils.getGson()
                        .fromJson(baseObject, RandomResponse::class.java)
                    if (response != null) getVerificationCode.onSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })

    }

    /**
     * Fetches the video for the given numeric id; as in the methods above, a null parse result is
     * dropped without notice.
     */
    fun getKYCVideo (activity: Activity, id:Int, getUserVideo: GetUserVideo){

        if (!CoreUtils.isInternetAvailable(activity)){ return }

        val video =
            apiInterface!!.getVideo(id, BaseConfigModel().mDate,BaseConfigModel().mVc)

        ApiCallClass.callApi(true, activity, video,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val response = CoreUtils.getGson()
                        .fromJson(baseObject, GetUserVideoResponse::class.java)
                    if (response != null) getUserVideo.onSuccess(response)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })    }



    /**
     * These listeners each have just a success method, so callers get no signal when offline, on a
     * service error or on an unparsable reply.
     */
    interface GetVerificationCode{

        fun onSuccess (randomResponse: RandomResponse)
    }

    interface GetUserVideo{

        fun onSuccess (getUserVideoResponse: GetUserVideoResponse)
    }

    interface GetKycStatusCallBack{

        fun onSuccess (keyStatus: Data)
    }

    interface GetUserDetailsCallback{

        fun onSuccess(userDetailsResponse: UserDetailsResponse)
    }

    /**
     * Uploads an image described by type and imageSide, with its content produced by
     * CoreUtils.getDecodedPhoto from imageToUpload. Unlike the read methods, it reports parse
     * problems back through onUploadFailed.
     */
    fun uploadImage (activity: Activity,  type:String,imageSide:String,imageToUpload:String,uploadPhoto :uploadPhotoCallBack ){


        if (!CoreUtils.isInternetAvailable(activity)){ return }


        // The decoded photo becomes the request body, tagged with the media type application/json.
        val call =
            apiInterface!!.uploadPhoto(type,imageSide,
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    CoreUtils.getDecodedPhoto(imageToUpload)
                ),BaseConfigModel().mDate,BaseConfigModel().mVc
            )

        ApiCallClass.callApi(true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {

                    // An empty body is caught before parsing and shown as a generic error dialog,
                    // without calling back.
                    if(baseObject.isEmpty()){
                        CoreUtils.showErrorDialog(activity)
                    }else {

                        // Any exception raised while parsing or reading status lands in the catch
                        // below and is passed to onUploadFailed. This includes a null parse
                        // result, whose status read throws.
                        try {
                            val response = CoreUtils.getGson()
                                .fromJson(baseObject, ImageResponse::class.java)
                            // A false status shows the server's message in an error dialog, and
                            // the callback is not called in that case.
                            if (response.status) {
                                uploadPhoto.onUploadSuccess(response)
                            }else {
                                CoreUtils.showErrorDialog(activity,response.message)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            uploadPhoto.onUploadFailed(e.localizedMessage ?: e.toString())
                        }



                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    interface uploadPhotoCallBack{

        fun onUploadSuccess(uploadOk: ImageResponse)

        fun onUploadFailed (msg:String)
    }

    interface uploadVideoCallback{

        fun onUploadSuccess(uploadOk: VideoResponse)

        fun onUploadFailed (msg:String)
    }


    /**
     * Mirrors uploadImage for video: numbers goes first to postVideo, followed by the two
     * BaseConfigModel values and the decoded video body. The reply is handled the same way for
     * empty, false-status and exception cases.
     */
    fun uploadVideo (activity: Activity,  videoToUpload:String,numbers:String, callback :uploadVideoCallback ){


        if (!CoreUtils.isInternetAvailable(activity)){ return }

        val call =
            apiInterface!!.postVideo(
                numbers, BaseConfigModel().mDate, BaseConfigModel().mVc,
                RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    CoreUtils.getDecodedVideo(videoToUpload)
                )
            )

        ApiCallClass.callApi(true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {

                    if(baseObject.isEmpty()){
                        CoreUtils.showErrorDialog(activity)
                    }else {

                        try {
                            val response = CoreUtils.getGson()
                                .fromJson(baseObject, VideoResponse::class.java)
                            if (response.status) {
                                callback.onUploadSuccess(response)
                            }else {
                                CoreUtils.showErrorDialog(activity,response.message)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                            callback.onUploadFailed(e.localizedMessage ?: e.toString())
                        }



                    }
                }

                // Service errors are only shown in a debug dialog, so onUploadFailed fires solely
                // for exceptions raised while handling a non-empty reply.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }


}
