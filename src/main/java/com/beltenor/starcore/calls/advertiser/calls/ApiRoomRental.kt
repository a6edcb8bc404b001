/*
 * Wraps the room-rental endpoints of ApiInterface behind a lazily created singleton whose
 * companion holds the Retrofit-built interface. Each request method follows the same path. It
 * returns early if CoreUtils reports no internet, then builds a Call<ResponseBody> from its
 * arguments plus mDate and mVc from a fresh BaseConfigModel, and hands that call to
 * ApiCallClass.callApi. The listener then shows an error dialog for an empty body, shows a debug
 * dialog on a service error, or otherwise parses the JSON with the shared Gson and passes the
 * model to the caller's callback. Callers must go through getInstance or instance first, since
 * that is the only place apiInterface is assigned.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete.DraftDeleteResponse
import com.beltenor.starcore.models.advertiser.models.propertyListing.PropertyListsResponse
import com.beltenor.starcore.models.advertiser.models.propertySuggest.room.RoomSuggestResponse
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse
import com.beltenor.starcore.models.advertiser.models.roomdraft.RoomDraftResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.preference.EditRoomPreferenceResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.rental.EditRoomRentalResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Holds no state of its own: every instance uses the companion's apiInterface, and results come
 * back only through the callback interfaces below, never as return values.
 */
class ApiRoomRental {
    companion object Companion {

        /**
         * Stays null until getInstance runs, and every request dereferences it with !!. It is
         * rebuilt on each getInstance call, even when the singleton already exists, so the latest
         * call decides which ApiInterface all methods use.
         */
        private var apiInterface: ApiInterface? = null
        /**
         * Created on the first getInstance call and returned on every later one.
         */
        private var apiRoomRental: ApiRoomRental? = null

        /**
         * The explicit JVM name stops this getter from compiling to getInstance(), which would
         * clash with the function below on the JVM. Kotlin callers can read instance, and Java
         * callers keep calling getInstance().
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()

        /**
         * Builds a new Dagger component and ApiInterface before the null check, so this work
         * happens on every call. It then creates the ApiRoomRental only if none exists yet.
         */
        fun getInstance(): ApiRoomRental {
            apiInterface = DaggerApiClientComponent.create()
                .exposeRetrofit()
                .create(ApiInterface::class.java)

            if (apiRoomRental == null) {
                apiRoomRental = ApiRoomRental()
            }
            // Non-null here because the branch above assigned it whenever it was null.
            return apiRoomRental!!
        }
    }

    /**
     * Success-only callbacks like this one get no call when the device is offline, when the body
     * is empty or on a service error. In those cases the methods here show a dialog or, offline,
     * simply return.
     */
    interface RoomAutoSuggestCallBack {
        fun onGetRoomAutoSuggestSuccess(roomSuggestResponse: RoomSuggestResponse)
    }

    interface EditRoomLocationCallback {
        fun onEditRoomLocationSuccess(editRoomLocationResponse: EditRoomLocationResponse)
    }

    interface EditRoomDetailsCallback {
        fun onEditRoomDetailsSuccess(editRoomDetailsResponse: EditRoomDetailsResponse)
    }

    interface EditRoomPricingCallback {
        fun onEditRoomPricingSuccess(editRoomRentalResponse: EditRoomRentalResponse)
    }

    interface EditRoomPreferencesCallback {
        fun onEditRoomPreferencesSuccess(editRoomPreferenceResponse: EditRoomPreferenceResponse)
    }

    interface roomDraftCallback {
        fun onGetRoomDraftSuccess(roomDraftResponse: RoomDraftResponse)
    }

    /**
     * The only callback with an error method: getRoomDraftListing calls onGetRoomError on each
     * failure path, namely offline, empty body and service error.
     */
    interface roomDraftListingCallback {
        fun onGetRoomDraftListingSuccess(propertyListsResponse: PropertyListsResponse)
        fun onGetRoomError()
    }

    interface DeleteDraftCallback {
        fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse)
    }

    /**
     * PublishDraftCallback and AddAccommodationsCallBack both receive a PublishResponse, and their
     * onSuccess fires only when its status is true.
     */
    interface PublishDraftCallback {
        fun onSuccess(publishResponse: PublishResponse)
    }

    interface AddAccommodationsCallBack{
        fun onSuccess(publishResponse: PublishResponse)
    }

    /**
     * Sends name to getRoomSuggest and passes false as callApi's first argument, where the edit,
     * draft and publish methods pass true.
     */
    fun roomAutoSuggest(
        activity: Activity,
        name: String,
        roomAutoSuggestCallBack: RoomAutoSuggestCallBack
    ) {

        // Offline, this returns without calling back, so a caller waiting on suggestions receives
        // nothing.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // A separate BaseConfigModel is built for mDate and for mVc, as in every method here.
        val subscribe: Call<ResponseBody> = apiInterface!!.getRoomSuggest(
            name,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            false,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body counts as failure: the error dialog is shown, and the return
                    // skips both parsing and the callback.
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    // Gson fills the model from the raw JSON string, and the callback gets it
                    // without any status check.
                    val roomsuggestresponse = CoreUtils.getGson().fromJson<RoomSuggestResponse>(
                        baseObject,
                        RoomSuggestResponse::class.java
                    )
                    roomAutoSuggestCallBack.onGetRoomAutoSuggestSuccess(roomsuggestresponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    // A service error reaches the user only as a debug dialog with the raw text,
                    // and the callback is not invoked.
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Sends the location edit for one room. locPropId, roomid and shareType pass through
     * unchanged; only roomType is trimmed.
     */
    fun editRoomLocation(
        activity: Activity,
        locPropId: String,
        roomid: String,
        roomType: String,
        shareType: String,
        editRoomLocationCallback: EditRoomLocationCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // removeSuffix drops a single trailing comma. For example, "Master,Common," becomes
        // "Master,Common", "Master" stays as it is, and "A,," keeps one comma.
        val subscribe: Call<ResponseBody> = apiInterface!!.editRoomLocation(
            locPropId,
            roomid,
            roomType.removeSuffix(","),
            shareType,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val editRoomLocationResponse = CoreUtils.getGson()
                        .fromJson<EditRoomLocationResponse>(
                            baseObject,
                            EditRoomLocationResponse::class.java
                        )
                    editRoomLocationCallback.onEditRoomLocationSuccess(editRoomLocationResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Sends title, description and rental for roomid exactly as given. No trimming or validation
     * happens here, so empty strings are sent as they are.
     */
    fun editRoomDetails(
        activity: Activity,
        roomid: String,
        title: String,
        description: String,
        rental: String,
        editRoomDetailsCallback: EditRoomDetailsCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.editRoomDetails(
            roomid,
            title,
            description,
            rental,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val editRoomDetailsResponse = CoreUtils.getGson()
                        .fromJson<EditRoomDetailsResponse>(
                            baseObject,
                            EditRoomDetailsResponse::class.java
                        )
                    editRoomDetailsCallback.onEditRoomDetailsSuccess(editRoomDetailsResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * monthly, deposit and utilities travel as strings, so any number formatting is left to the
     * caller. The result is parsed as EditRoomRentalResponse.
     */
    fun editRoomPricing(
        activity: Activity,
        roomId: String,
        monthly: String,
        deposit: String,
        utilities: String,
        editRoomPricingCallback: EditRoomPricingCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.editRoomPricing(
            roomId,
            monthly,
            deposit,
            utilities,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val editRoomRentalResponse = CoreUtils.getGson()
                        .fromJson<EditRoomRentalResponse>(
                            baseObject,
                            EditRoomRentalResponse::class.java
                        )
                    editRoomPricingCallback.onEditRoomPricingSuccess(editRoomRentalResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * The seven preference values go to editRoomPreferences in the same order as this method's
     * parameters, followed by mDate and mVc. Because all of them are strings, the compiler cannot
     * catch a swapped position against ApiInterface's declaration.
     */
    fun editRoomPreferences(
        activity: Activity,
        roomid: String,
        tenant: String,
        otherPrefs: String,
        nationality: String,
        occupation: String,
        races: String,
        leaseTerm: String,
        editRoomPreferencesCallback: EditRoomPreferencesCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.editRoomPreferences(
            roomid,
            tenant,
            otherPrefs,
            nationality,
            occupation,
            races,
            leaseTerm,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                    val editRoomPreferenceResponse = CoreUtils.getGson()
                        .fromJson<EditRoomPreferenceResponse>(
                            baseObject,
                            EditRoomPreferenceResponse::class.java
                        )
                    editRoomPreferencesCallback.onEditRoomPreferencesSuccess(
                        editRoomPreferenceResponse
                    )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Loads one room draft by roomId and hands the parsed RoomDraftResponse to
     * onGetRoomDraftSuccess. Failures get the same dialog-only handling as the edit methods.
     */
    fun getRoomDraft(
        activity: Activity,
        roomId: String,
        callback: roomDraftCallback
    ) {

        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.getRoomDraft(
            roomId,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)

                    val serviceResponse = CoreUtils.getGson().fromJson<RoomDraftResponse>(
                        baseObject,
                        RoomDraftResponse::class.java
                    )
                    callback.onGetRoomDraftSuccess(serviceResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Unlike the other methods, this lets the caller choose callApi's first argument through
     * showLoading, and it reports every failure to the callback as well as to the user.
     */
    fun getRoomDraftListing(
        showLoading: Boolean,
        activity: Activity,
        limit: Int,
        offset: String,
        type: String,
        country: String,
        callback: roomDraftListingCallback
    ){

        // The offline return also calls onGetRoomError, as onWebServiceError does.
        if (!CoreUtils.isInternetAvailable(activity)) {
            callback.onGetRoomError()
            return
        }

        // type is lower-cased before sending, so "Room" becomes "room". limit is the only Int
        // argument and goes second, while offset stays a string.
        val subscribe: Call<ResponseBody> = apiInterface!!.getRoomDraftListing(
            type.toLowerCase(),
            limit,
            offset,
            country,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            showLoading,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // On an empty body, the error callback runs before the error dialog is
                    // requested.
                    if (baseObject.isEmpty()) {
                        callback.onGetRoomError()
                        return CoreUtils.showErrorDialog(activity)
                    }

                    val serviceResponse = CoreUtils.getGson().fromJson<PropertyListsResponse>(
                        baseObject,
                        PropertyListsResponse::class.java
                    )
                    callback.onGetRoomDraftListingSuccess(serviceResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    // Calls back first, then shows the debug dialog with the raw error text.
                    callback.onGetRoomError()
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Deletes a room draft through deleteRoomDraft. The DraftDeleteResponse reaches the callback
     * without a status check, so the caller has to inspect it.
     */
    fun deleteDraft(
        activity: Activity,
        id: String,
        deleteDraftCallback: DeleteDraftCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.deleteRoomDraft(
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val draftDeleteResponse = CoreUtils.getGson().fromJson<DraftDeleteResponse>(
                        baseObject,
                        DraftDeleteResponse::class.java
                    )
                    deleteDraftCallback.onDraftDeleteSuccess(draftDeleteResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Unlike the edit and delete methods, this checks the parsed status before calling back.
     */
    fun publishDraft(
        activity: Activity,
        id: String,
        publishDraftCallback: PublishDraftCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.publishRoom(
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val publishResponse = CoreUtils.getGson().fromJson<PublishResponse>(
                        baseObject,
                        PublishResponse::class.java
                    )
                    // When status is true, onSuccess is called. Otherwise the server's message is
                    // shown if it is non-empty, or the publish_error string resource if it is not,
                    // and the callback is never called.
                    if (publishResponse.status) {
                        publishDraftCallback.onSuccess(publishResponse)
                    } else {
                        if (publishResponse.message.isNotEmpty()) {
                            CoreUtils.showErrorDialog(activity, publishResponse.message)
                        } else {
                            CoreUtils.showErrorDialog(activity, activity.getString(R.string.publish_error))
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Reuses the publish flow: PublishResponse parsing, the status check and the publish_error
     * fallback message.
     */
    fun addAccommodations(
        activity: Activity,
        id: String,
        accoIds: String,
        addAccommodationsCallBack: AddAccommodationsCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        // accoIds goes before id here, the reverse of this method's parameter order. The positions
        // must match ApiInterface.addAccommodations, not this signature.
        val subscribe: Call<ResponseBody> = apiInterface!!.addAccommodations(
            accoIds,
            id,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val publishResponse = CoreUtils.getGson().fromJson<PublishResponse>(
                        baseObject,
                        PublishResponse::class.java
                    )
                    if (publishResponse.status) {
                        addAccommodationsCallBack.onSuccess(publishResponse)
                    } else {
                        if (publishResponse.message.isNotEmpty()) {
                            CoreUtils.showErrorDialog(activity, publishResponse.message)
                        } else {
                            CoreUtils.showErrorDialog(activity, activity.getString(R.string.publish_error))
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }

    /**
     * Takes its callback type from ApiStrCalendar instead of declaring one here, and it follows
     * the same status-checked flow as publishDraft.
     */
    fun pauseDraft(
        activity: Activity,
        roomId: String,
        callBack: ApiStrCalendar.saveInfoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val subscribe: Call<ResponseBody> = apiInterface!!.pauseRoomDraft(
            roomId,
            BaseConfigModel().mDate, BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true,
            activity,
            subscribe,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    // The body is parsed as EditRoomLocationResponse, and onSavedInfo receives
                    // that object only when its status is true.
                    val response = CoreUtils.getGson().fromJson<EditRoomLocationResponse>(
                        baseObject,
                        EditRoomLocationResponse::class.java
                    )
                    // A false status is handled as in publishDraft: the server message is shown if
                    // present, otherwise the publish_error resource, and no callback is made.
                    if (response.status) {
                        callBack.onSavedInfo(response)
                    } else {
                        if (response.message.isNotEmpty()) {
                            CoreUtils.showErrorDialog(activity, response.message)
                        } else {
                            CoreUtils.showErrorDialog(activity, activity.getString(R.string.publish_error))
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity = activity, baseObject = baseObject)
                }
            }
        )
    }
}
