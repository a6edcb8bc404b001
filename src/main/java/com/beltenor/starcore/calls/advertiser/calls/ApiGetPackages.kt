/*
 * Wraps five package-related web calls that all follow the same path: return when offline, build a
 * listener, get a Retrofit call from the companion's ApiInterface, and hand both to
 * ApiCallClass.callApi. On completion the listener parses the JSON string with CoreUtils.gson.
 * When the parsed status is true it passes the object to the caller's callback; otherwise it shows
 * an error dialog, and transport errors go to a debug dialog. The instance methods read the
 * companion's apiInterface, so getInstance must run before any of them, or the !! dereference
 * throws.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.packagelist.PackageResponse
import com.beltenor.starcore.models.advertiser.models.packagelist.checkout.PackageCheckoutResponse
import com.beltenor.starcore.models.advertiser.models.packagelist.selection.PackageSelectionResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiGetPackages {

    /**
     * Receives the parsed package list, and is called only when the server reports status true.
     */
    interface PackageCallBack {

        fun onPackageSuccess(packageResp: PackageResponse)
    }

    interface PackageCheckout {

        fun onCheckout(checkout: PackageCheckoutResponse)
    }

    interface PackageSelectCallBack {

        fun onPackageSelectSuccess(packageSelection: PackageSelectionResponse)
    }

    /**
     * Requests the package list for the given type; the activity is used for the connectivity
     * check and the dialogs, and is passed on to ApiCallClass.
     */
    fun getPackagesList(activity: Activity, type: String, packageCallback: PackageCallBack) {

        // When offline the method returns without making a request or invoking the callback, so
        // the caller gets no result.
        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }

        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body counts as failure: the generic error dialog is shown and parsing
                // is skipped, since Gson returns null for empty input and response.status would
                // then throw.
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                val response = CoreUtils.gson.fromJson(baseObject,
                    PackageResponse::class.java)
                // The server's status flag decides success, not the transport result; a false
                // status shows the server's message instead of calling back.
                if (response.status) {
                    packageCallback.onPackageSuccess(response)
                }
                else {
                    CoreUtils.showErrorDialog(activity, response.message.toString())
                }
            }

            // Transport or HTTP errors arrive here as a string and are shown in a debug dialog;
            // the callback is not called.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        }

        // mDate and mVc are read from fresh BaseConfigModel instances and sent with every request
        // in this class.
        val call = apiInterface!!.getPackagesList(type, BaseConfigModel().mDate,
            BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    /**
     * Fetches checkout details for one package id with the same flow as getPackagesList, but
     * parses a PackageCheckoutResponse.
     */
    fun getPackageCheckout(activity: Activity, packageId: String, packageCallback: PackageCheckout) {

        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }
        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                val response = CoreUtils.gson.fromJson(baseObject,
                    PackageCheckoutResponse::class.java)
                if (response.status) {
                    packageCallback.onCheckout(response)
                }
                else {
                    CoreUtils.showErrorDialog(activity, response.message.toString())
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        }

        val call = apiInterface!!.getPackageCheckout(packageId, BaseConfigModel().mDate,
            BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    /**
     * Same flow again, calling getPackagesSelectionList and parsing a PackageSelectionResponse.
     */
    fun getPackageSelection(activity: Activity, type: String, packageCallback: PackageSelectCallBack) {

        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }
        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                val response = CoreUtils.gson.fromJson(baseObject,
                    PackageSelectionResponse::class.java)
                if (response.status) {
                    packageCallback.onPackageSelectSuccess(response)
                }
                else {
                    CoreUtils.showErrorDialog(activity, response.message.toString())
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        }

        val call = apiInterface!!.getPackagesSelectionList(type, BaseConfigModel().mDate,
            BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    /**
     * Selects a package for uppId; both endpoints reply in the EditRoomLocationResponse shape, and
     * success is reported through ApiContacts.SaveCallBack.onSaved.
     */
    fun setPackage(activity: Activity, uppId: String?, type: Int, packageCallback: ApiContacts.SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }

        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                val response = CoreUtils.gson.fromJson(baseObject,
                    EditRoomLocationResponse::class.java)
                if (response.status) {
                    packageCallback.onSaved(response)
                }
                else {
                    CoreUtils.showErrorDialog(activity, response.message.toString())
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        }

        val call : Call<ResponseBody>

        // Only type 1 picks selectRoomPackage; every other value, for example 0 or 2, falls
        // through to selectStrPackage.
        call = if (type == 1) {
            apiInterface!!.selectRoomPackage(uppId, BaseConfigModel().mDate,
                BaseConfigModel().mVc)
        } else {
            apiInterface!!.selectStrPackage(uppId, BaseConfigModel().mDate,
                BaseConfigModel().mVc)
        }

        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    /**
     * Subscribes to a free package detail, reusing the EditRoomLocationResponse parsing and
     * SaveCallBack used by setPackage.
     */
    fun subscribePackage(activity: Activity, type: Int, packageDetailId: String?, packageCallback: ApiContacts.SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
        {
            return
        }

        val apiCallListener = object :
            BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                val response = CoreUtils.gson.fromJson(baseObject,
                    EditRoomLocationResponse::class.java)
                if (response.status) {
                    packageCallback.onSaved(response)
                }
                else {
                    CoreUtils.showErrorDialog(activity, response.message.toString())
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        }

        // The int type becomes the endpoint's string: 1 gives "rental", and anything else, such as
        // 2, gives "str".
        val subType : String = if (type == 1) {
            "rental"
        } else {
            "str"
        }

        val call = apiInterface!!.subscribeFreePackage(subType, packageDetailId,
            BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, apiCallListener )
    }

    /**
     * Shared state: one lazily created ApiGetPackages and the ApiInterface that all of its
     * instance methods use.
     */
    companion object {
        private var apiPackages: ApiGetPackages? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance() : ApiGetPackages? {
            // The interface is rebuilt on every getInstance call, even when the cached instance is
            // returned, so the field always holds the most recently created ApiInterface.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiPackages == null) {
                apiPackages =
                    ApiGetPackages()
            }
            return apiPackages
        }
    }
}
