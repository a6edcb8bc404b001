/*
 * Loads the preview of a single listing by its id and delivers the parsed PreviewListingResponse
 * to a PreviewListingCallback. The instance accessor must run before any request, because it
 * builds the ApiInterface the request reads. Every kind of failure ends in a single-button dialog
 * titled with app_name rather than in a callback.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.mypropertylist.MyPropertyListResponse
import com.beltenor.starcore.models.advertiser.models.previewlisting.PreviewListingResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import timber.log.Timber

class ApiPreviewListing {

    interface MyPropertyListingCallback {
        fun onMyPropertyListingSuccess(myPropertyListResponse: MyPropertyListResponse)
    }

    interface PreviewListingCallback {
        fun onListingPreviewSuccess(previewListingResponse: PreviewListingResponse)
    }

    /**
     * Returns without any dialog or callback when offline. The id goes to the endpoint alongside
     * the mDate and mVc values.
     */
    fun getPreviewListing(activity: Activity, id: Int, previewListingCallback: PreviewListingCallback) {

        val context = activity
        if (!CoreUtils.isInternetAvailable(context)) {
            return
        }

        val call = apiInterface!!.getPreviewListing(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, context, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {

                // Logs the full raw response body at debug level before parsing.
                Timber.d("response " + baseObject)
                val gson = CoreUtils.gson
                // A parse error, an empty body or a missing status shows the error_api message.
                val previewListingResponse: PreviewListingResponse? = try {
                    gson.fromJson(baseObject, PreviewListingResponse::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                if (previewListingResponse?.status == null) {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name),
                        activity.getString(R.string.error_api), 0)
                    return
                }
                // A missing message on failure falls back to the error_api message.
                if (previewListingResponse.status!!) {
                    previewListingCallback.onListingPreviewSuccess(previewListingResponse)
                } else {
                    DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name),
                        previewListingResponse.message ?: activity.getString(R.string.error_api), 0)
                }
            }

            // Ignores the error text in baseObject and always shows the generic error_api message.
            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(activity, activity.getString(R.string.app_name),
                    activity.getString(R.string.error_api), 0)
            }


        })
    }

    companion object {
        private var apiListingPreview: ApiPreviewListing? = null
        private var apiInterface: ApiInterface? = null

        fun getInstance() = instance

        /**
         * A Kotlin property named instance would compile to a JVM getter called getInstance,
         * clashing with the getInstance function above; the JvmName renames that getter to
         * instanceProperty so both can exist. Each read rebuilds apiInterface and lazily creates
         * the shared object.
         */
        @get:JvmName("instanceProperty") val instance: ApiPreviewListing
            get() {
                apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
                    .create(ApiInterface::class.java)
                if (apiListingPreview == null) {
                    apiListingPreview = ApiPreviewListing()
                }
                return apiListingPreview as ApiPreviewListing
            }
    }
}
