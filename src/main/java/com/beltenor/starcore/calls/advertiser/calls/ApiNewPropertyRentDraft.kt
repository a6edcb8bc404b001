/*
 * Wraps three advertiser draft endpoints (publish, delete and preview) around a Retrofit
 * ApiInterface held in the companion object. Callers get the object through instance, which
 * creates the ApiInterface and returns one shared ApiNewPropertyRentDraft. Each call method
 * dereferences that interface with !!, so instance must be read before any call. Every method
 * first returns silently when no internet is available. It then passes the Retrofit call to
 * ApiCallClass.callApi, parses the raw String body with CoreUtils.gson into the matching response
 * model, and either forwards it to the caller's callback or shows a dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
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

import timber.log.Timber

class ApiNewPropertyRentDraft {
    interface DraftPreviewCallback {
        fun onSuccess(draftPreviewResponse: DraftPreviewResponse)
    }

    interface DeleteDraftCallback {
        fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse)
    }

    interface GetDraftCallback {
        fun onSuccess(draftListingResponse: DraftListingResponse?)
    }

    interface GetTypesCallback {
        fun onSuccess(typesResponse: TypesResponse?)
    }

    interface EditDraftCallback {
        fun onSuccess(editResponse: DraftResponse?)
    }

    interface PublishDraftCallback {
        fun onSuccess(publishResponse: PublishResponse)
    }

    interface SaveDraftCallback {
        fun onSuccess(draftSaveResponse: DraftResponse?)
    }

    // publish draft
    fun publishDraft(
        activity: Activity,
        id: String,
        publishDraftCallback: PublishDraftCallback
    ) {
        // When offline the method returns without invoking the callback, so the caller gets no
        // signal on this path.
        if (!CoreUtils.isInternetAvailable(activity)) return
        // mDate and mVc are read from two separate new BaseConfigModel instances, and the draft id
        // is sent as a String.
        val call = apiInterface!!.publishRoom(
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                Timber.d("Draft_Published-->$baseObject")
                val publishResponse =
                    CoreUtils.gson.fromJson(baseObject, PublishResponse::class.java)
                // Only a true status reaches the callback; for example, status false with an empty
                // message shows the publish_error string, while a non-empty message is shown as
                // is.
                if (publishResponse.status) {
                    publishDraftCallback.onSuccess(publishResponse)
                } else {
                    if (publishResponse.message.isNotEmpty())
                        CoreUtils.showErrorDialog(activity, publishResponse.message)
                    else
                        CoreUtils.showErrorDialog(
                            activity,
                            activity.getString(R.string.publish_error)
                        )
                }
            }

            // The raw error body from the listener is shown to the user as the dialog text.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity, baseObject)
                DialogUtils.singleButtonDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    baseObject, 0
                )
            }
        })
    }

    // Delete Draft
    fun deleteDraft(
        activity: Activity,
        id: String,
        deleteDraftCallback: DeleteDraftCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call = apiInterface!!.deleteRoomDraft(
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {

                // Unlike publishDraft, the parsed response is forwarded without checking any
                // status field, so the callback must inspect the result itself.
                val draftDeleteResponse =
                    CoreUtils.gson.fromJson(baseObject, DraftDeleteResponse::class.java)
                deleteDraftCallback.onDraftDeleteSuccess(draftDeleteResponse)

            }

            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    baseObject, 0
                )
            }
        })
    }

    // Preview Draft
    fun previewDraft(
        activity: Activity,
        id: Int,
        previewDraftCallback: DraftPreviewCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Preview takes an Int id, whereas publish and delete pass a String id.
        val call = apiInterface!!.previewDraft(
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                Timber.d("baseObject->$baseObject")
                val draftPreviewResponse: DraftPreviewResponse =
                    CoreUtils.gson.fromJson(baseObject, DraftPreviewResponse::class.java)
                previewDraftCallback.onSuccess(draftPreviewResponse)
            }

            // The error body is ignored here, and the generic error_api string is shown instead.
            override fun onWebServiceError(baseObject: String) {
                DialogUtils.singleButtonDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.error_api), 0
                )
            }
        })
    }

    companion object {
        private var apiNewPropertyRentDraft: ApiNewPropertyRentDraft? = null
        /**
         * Null until instance is first read; because every call method uses it with !!, calling a
         * method before instance has ever been read throws a NullPointerException.
         */
        private var apiInterface: ApiInterface? = null
        /**
         * Each read of instance builds a new Dagger component and replaces apiInterface, while the
         * ApiNewPropertyRentDraft object is created only on the first read and reused afterwards.
         */
        val instance: ApiNewPropertyRentDraft?
            get() {
                val component = DaggerApiClientComponent.create()
                apiInterface = component.exposeRetrofit().create(ApiInterface::class.java)
                if (apiNewPropertyRentDraft == null) apiNewPropertyRentDraft = ApiNewPropertyRentDraft()
                return apiNewPropertyRentDraft
            }
    }
}
