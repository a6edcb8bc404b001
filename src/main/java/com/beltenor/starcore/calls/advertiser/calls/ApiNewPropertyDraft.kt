/*
 * Wraps three draft-property requests (preview, publish and delete). Each one checks connectivity,
 * builds a Retrofit call that includes values from a fresh BaseConfigModel, and runs it through
 * ApiCallClass.callApi with the progress flag set to true. On success the body goes through
 * CoreUtils.parseOrShowError, and a null result ends that path without reaching the callback.
 * Errors from callApi never reach the callbacks: they are shown as dialogs on the given Activity.
 * getInstance must be called before any of these methods, because it fills the companion's
 * ApiInterface, which each method dereferences.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener.OnWebServiceCompleteListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.draft.DraftResponse
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete.DraftDeleteResponse
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftListing.DraftListingResponse
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.DraftPreviewResponse
import com.beltenor.starcore.models.advertiser.models.propertyTypes.TypesResponse
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

import okhttp3.ResponseBody

import retrofit2.Call

import timber.log.Timber

/**
 * Each nested callback interface declares only a success method. In the three operations
 * implemented here, failures are reported to the user as dialogs.
 */
public class ApiNewPropertyDraft {

    interface SaveDraftCallback {
        fun onSuccess(draftSaveResponse: DraftResponse)
    }

    interface EditDraftCallback {
        fun onSuccess(editResponse: DraftResponse)
    }

    interface DraftPreviewCallback{
        fun onSuccess(draftPreviewResponse: DraftPreviewResponse)
    }

    interface PublishDraftCallback {
        fun onSuccess(publishResponse: PublishResponse)
    }

    interface DeleteDraftCallback {
        fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse)
    }

    interface GetTypesCallback {
        fun onSuccess(typesResponse: TypesResponse)
    }

    interface GetDraftCallback {
        fun onSuccess(draftListingResponse: DraftListingResponse)
    }

    companion object {

        private var apiInterface: ApiInterface? = null
        /**
         * Recreates the ApiInterface from a new Dagger component on every call but keeps the first
         * ApiNewPropertyDraft. The closing cast cannot fail because the field has just been
         * filled.
         */
        public fun getInstance(): ApiNewPropertyDraft {
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiNewPropertyDraft == null) {
                apiNewPropertyDraft = ApiNewPropertyDraft()
            }
            return apiNewPropertyDraft as ApiNewPropertyDraft
        }

        private var apiNewPropertyDraft: ApiNewPropertyDraft? = null
    }

    public fun previewDraft(activity: Activity, id: Int, previewDraftCallback: DraftPreviewCallback) {

        // When offline, returns before any request is sent and without calling
        // previewDraftCallback.
        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        val apiCall: Call<ResponseBody> = apiInterface!!.previewDraft(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true, activity, apiCall,
            object : OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    Timber.d("baseObject->$baseObject")
                    // A null from parseOrShowError stops here, so onSuccess is skipped. No status
                    // field is checked before the callback runs.
                    val previewResponse = CoreUtils.parseOrShowError(activity, baseObject, DraftPreviewResponse::class.java) ?: return
                    previewDraftCallback.onSuccess(previewResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    // This error path ignores baseObject and shows the generic error_api text
                    // under the app name.
                    DialogUtils.singleButtonDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        activity.getString(R.string.error_api),
                        0
                    )
                }
            }
        )

    }

    public fun publishDraft(activity: Activity, id: String, publishDraftCallback: PublishDraftCallback) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val apiCall: Call<ResponseBody> = apiInterface!!.publishRoom(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true, activity, apiCall,
            object : OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val publishResponse = CoreUtils.parseOrShowError(activity, baseObject, PublishResponse::class.java) ?: return
                    // Only a status that is exactly true reaches onSuccess, so false or null goes
                    // to the else branch. For example, status=false with message "Room missing"
                    // shows "Room missing", while status=false with an empty message falls back to
                    // the publish_error string.
                    if (publishResponse.status == true) {
                        publishDraftCallback.onSuccess(publishResponse)
                    } else {
                        if (publishResponse.message.isNotEmpty()) {
                            CoreUtils.showErrorDialog(activity, publishResponse.message)
                        } else {
                            CoreUtils.showErrorDialog(
                                activity, activity.getString(R.string.publish_error)
                            )
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    // Unlike previewDraft, this shows the error text from callApi as it is.
                    CoreUtils.showErrorDialog(activity, baseObject)
                }
            })
    }

    public fun deleteDraft(activity: Activity, id: String, deleteDraftCallback: DeleteDraftCallback) {

        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        val apiCall: Call<ResponseBody> = apiInterface!!.deleteRoomDraft(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )

        ApiCallClass.callApi(
            true,
            activity,
            apiCall,
            object : OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // The parsed delete response is forwarded without inspecting its contents.
                    val deleteResponse = CoreUtils.parseOrShowError(activity, baseObject, DraftDeleteResponse::class.java) ?: return
                    deleteDraftCallback.onDraftDeleteSuccess(deleteResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    // Shows the raw baseObject error text in a dialog titled with the app name.
                    DialogUtils.singleButtonDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        baseObject,
                        0
                    )
                }
            }
        )

    }
}
