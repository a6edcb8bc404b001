/*
 * Sends trusted-image updates and fetches trusted info for a listing, choosing the rental or STR
 * endpoint from roomType. Both request methods return silently when offline. Otherwise they build
 * a Retrofit call and pass it to ApiCallClass.callApi. They then parse the returned string with
 * CoreUtils.gson into a response model. A response with status true goes to the caller's callback;
 * every other outcome ends in a dialog. getInstance must run before either method, because it sets
 * the shared apiInterface they read with !!.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.trusted.TrustedResultResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class ApiTrusted {

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiTrusted: ApiTrusted? = null

        /**
         * Recreates the Retrofit-backed ApiInterface on every call and stores it in the shared
         * companion field, while the ApiTrusted object itself is created only once.
         */
        fun getInstance(): ApiTrusted {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiTrusted == null) {
                apiTrusted = ApiTrusted()
            }
            return apiTrusted!!
        }
    }

    /**
     * Receives the parsed update response only when the server reported status true.
     */
    interface UploadTrustedCallBack {
        fun trustedUpdated(detail: EditRoomLocationResponse)
    }

    interface GetTrustedCallBack {
        fun getTrustedInfo(detail: TrustedResultResponse)
    }


    fun updateTrustedInfo(
        activity: Activity,
        photoDeleted: Int,
        id: String,
        image: String,
        roomType: Int,
        callBack: UploadTrustedCallBack
    ) {
        // When offline, the method returns at once and no callback method runs.
        if (!CoreUtils.isInternetAvailable(activity)) return

        // Picks the endpoint by listing type: TYPE_STR goes to updateStrTrustedImage, while
        // TYPE_RENTAL and any other value, say 99, fall back to updateRoomTrustedImage. Each
        // branch sends the same JSON body plus mDate and mVc from a freshly built BaseConfigModel.
        val call = when (roomType) {
            HttpConstants.TYPE_RENTAL -> apiInterface!!.updateRoomTrustedImage(
                photoDeleted,
                id,
                updateJsonRequest(image).toRequestBody("application/json".toMediaTypeOrNull()),
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
            HttpConstants.TYPE_STR -> apiInterface!!.updateStrTrustedImage(
                photoDeleted,
                id,
                updateJsonRequest(image).toRequestBody("application/json".toMediaTypeOrNull()),
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
            else -> apiInterface!!.updateRoomTrustedImage(
                photoDeleted,
                id,
                updateJsonRequest(image).toRequestBody("application/json".toMediaTypeOrNull()),
                BaseConfigModel().mDate,
                BaseConfigModel().mVc
            )
        }

        // The body arrives as a raw string and is parsed here. An empty body, a parse exception
        // and a false status each end in an error dialog instead of the callback.
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val response = CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                        if (response.status) {
                            callBack.trustedUpdated(response)
                        } else {
                            CoreUtils.showErrorDialog(activity, response.message)
                        }
                    } catch (e: Exception) {
                        // Parse failures are logged and show a generic error dialog, with no callback.
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }

            // Transport errors show only the debug dialog; the caller's callback is not invoked.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })

    }

    /**
     * Wraps the image string as a JSON object, so "abc" becomes {"image":"abc"}. If put threw, the
     * caught exception leaves the object empty and "{}" is returned.
     */
    fun updateJsonRequest(image: String): String {
        val json = JSONObject()
        try {
            json.put("image", image)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json.toString()
    }


    fun getTrustedInfo(activity: Activity, id: String, roomType: Int, callBack: GetTrustedCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) return

        // Uses the same type switch as the update: only TYPE_STR reaches getTrustedStrInfo, and
        // all other values query the rental endpoint.
        val trustedRoomInfo = when (roomType) {
            HttpConstants.TYPE_RENTAL -> apiInterface!!.getTrustedRoomInfo(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
            HttpConstants.TYPE_STR -> apiInterface!!.getTrustedStrInfo(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
            else -> apiInterface!!.getTrustedRoomInfo(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
        }

        ApiCallClass.callApi(true, activity, trustedRoomInfo, object : BaseListener.OnWebServiceCompleteListener<String> {

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val response = CoreUtils.gson.fromJson(baseObject, TrustedResultResponse::class.java)
                        if (response.status) {
                            callBack.getTrustedInfo(response)
                        } else {
                            CoreUtils.showErrorDialog(activity, response.message.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

}
