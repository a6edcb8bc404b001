/*
 * Issues the advertiser requests for holiday calendars, draft lists and drafts, room edits, draft
 * deletion, publishing, pausing and room name suggestions. Each request's parsed response model is
 * handed to a small callback interface declared alongside. Callers get the shared object through
 * getInstance or instance, and that call also rebuilds the companion's apiInterface, which every
 * request method reads. Each method follows the same path: a connectivity check, then a call built
 * from apiInterface and passed to ApiCallClass.callApi with an anonymous listener, then the body
 * parsed into a model in onWebServiceComplete and forwarded. Publishing and pausing add a second
 * check on the parsed status flag before the callback runs.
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
import com.beltenor.starcore.models.advertiser.models.roomedit.details.EditRoomDetailsResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.preference.EditRoomPreferenceResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.rental.EditRoomRentalResponse
import com.beltenor.starcore.models.advertiser.models.strDraft.StrDraftResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.dateselections.StrDateSelectionResponse
import com.beltenor.starcore.models.advertiser.models.strcalendar.holidays.StrHolidaysResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import java.util.Locale

/**
 * Wraps the advertiser requests. Each method but getStsDraftListing returns without calling its
 * callback when CoreUtils reports no connection. Every request carries mDate and mVc from a
 * freshly built BaseConfigModel.
 * Except where noted below, a server error only opens a debug dialog and the callback is never
 * told.
 */
class ApiSTS {

    /**
     * Takes nothing but the activity and callback. The dates come back as a
     * StrDateSelectionResponse and reach onGetHolidayDates only when parseOrShowError yields a
     * non-null model.
     */
    fun getStrHolidayDates(activity: Activity, callback: calendarHolidayDatesCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.getStsHolidayDates(BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                // The elvis return ends the listener without a callback, so a body that yields no
                // model leaves the caller waiting. The same guard ends every onWebServiceComplete
                // below except editRoomPricing.
                val holidayDates = CoreUtils.parseOrShowError(activity, response, StrDateSelectionResponse::class.java) ?: return
                callback.onGetHolidayDates(holidayDates)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * year and month are sent exactly as given, with no formatting or range check here. The reply
     * is a StrHolidaysResponse, not the date-selection model used by getStrHolidayDates.
     */
    fun getStrHolidays(activity: Activity, year: String, month: String, callback: calendarHolidaysCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.getStsHolidays(year, month, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val holidayDates = CoreUtils.parseOrShowError(activity, response, StrHolidaysResponse::class.java) ?: return
                callback.onGetHolidays(holidayDates)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * This is the only request here whose failure reaches the callback: onGetListError runs before
     * the debug dialog, and also when there is no connection or the body does not parse.
     */
    fun getStsDraftListing(showLoading: Boolean, activity: Activity, limit: Int, offset: String, status: String, country: String, callback: stsDraftListingCallback) {
        // The early return also evaluates callback.onGetListError(), so no call object is built
        // when offline.
        if (!CoreUtils.isInternetAvailable(activity))
            return callback.onGetListError()
        // Only this method uses a safe call on apiInterface. status is lowercased with the
        // device's default locale before it is sent, so "Draft" goes out as "draft"; limit, offset
        // and country pass through unchanged.
        val call = apiInterface?.getStsDraftListing(status.lowercase(Locale.getDefault()), limit, offset, country, BaseConfigModel().mDate, BaseConfigModel().mVc)
        // showLoading is forwarded as callApi's first argument. The other methods fix that
        // argument at true, except roomAutoSuggest, which passes false.
        ApiCallClass.callApi(showLoading, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val listDraftResponse = CoreUtils.parseOrShowError(activity, response, PropertyListsResponse::class.java) ?: return callback.onGetListError()
                callback.onGetRoomDraftListingSuccess(listDraftResponse)
            }

            override fun onWebServiceError(response: String) {
                callback.onGetListError()
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }


    /**
     * stsId selects the draft to load, and the parsed StrDraftResponse goes to
     * onGetRoomDraftSuccess.
     */
    fun getStsDraft(activity: Activity, stsId: String, callback: roomDraftCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.getStsDraft(stsId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val draftResponse = CoreUtils.parseOrShowError(activity, response, StrDraftResponse::class.java) ?: return
                callback.onGetRoomDraftSuccess(draftResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )

    }

    /**
     * otherPrefs travels as one string, so any joining of several preferences happens before this
     * call. The reply is parsed as EditRoomPreferenceResponse, the same model
     * editRoomAccommodations uses.
     */
    fun editRoomPreferences(activity: Activity, roomid: String, otherPrefs: String, editRoomPreferencesCallback: EditRoomPreferencesCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.editStsPreferences(roomid, otherPrefs, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val addressResponse = CoreUtils.parseOrShowError(activity, response, EditRoomPreferenceResponse::class.java) ?: return
                editRoomPreferencesCallback.onEditRoomPreferencesSuccess(addressResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * monthly, deposit and utilities are sent as strings exactly as given, in that order after
     * roomId, with no numeric conversion here.
     */
    fun editRoomPricing(activity: Activity, roomId: String, monthly: String, deposit: String, utilities: String, editRoomPricingCallback: EditRoomPricingCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.editRoomPricing(roomId, monthly, deposit, utilities, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                // Only this handler parses with CoreUtils.gson.fromJson directly instead of
                // parseOrShowError, so there is no elvis guard. The Gson result goes straight to
                // the callback, and a malformed body makes Gson throw a JsonSyntaxException inside
                // the listener.
                val addressResponse = CoreUtils.gson.fromJson(response, EditRoomRentalResponse::class.java)
                editRoomPricingCallback.onEditRoomPricingSuccess(addressResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * Besides roomid, nine string fields are forwarded with no validation or conversion, so values
     * such as weekly, minStay or maxGuest must arrive already formatted.
     */
    fun editRoomDetails(activity: Activity, roomid: String, title: String, description: String, rental: String, weekly: String, minStay: String, maxStay: String, inventory: String, maxGuest: String, deposit: String, editRoomDetailsCallback: EditRoomDetailsCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        // editStrRoomDetails takes the fields in its own order: rental, minStay, maxGuest,
        // inventory, weekly, deposit, maxStay. That differs from this method's parameter order, so
        // adding or moving a field means matching both lists by name rather than by position.
        val call = apiInterface!!.editStrRoomDetails(roomid, title, description, rental, minStay, maxGuest, inventory, weekly, deposit, maxStay, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val addressResponse = CoreUtils.parseOrShowError(activity, response, EditRoomDetailsResponse::class.java) ?: return
                editRoomDetailsCallback.onEditRoomDetailsSuccess(addressResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }


    /**
     * Sends accommodations through addStrAccommodations but reports success with the preference
     * model and EditRoomPreferencesCallback, the same pair editRoomPreferences uses.
     */
    fun editRoomAccommodations(activity: Activity, roomid: String, accommodations: String, editRoomPreferencesCallback: EditRoomPreferencesCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.addStrAccommodations(roomid, accommodations, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val addressResponse = CoreUtils.parseOrShowError(activity, response, EditRoomPreferenceResponse::class.java) ?: return
                editRoomPreferencesCallback.onEditRoomPreferencesSuccess(addressResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * locPropId and roomType go to editStrBasic together with roomid. The reply is parsed as
     * EditRoomLocationResponse, the model pauseDraft also parses.
     */
    fun editRoomLocation(activity: Activity, locPropId: String, roomid: String, roomType: String, editRoomLocationCallback: EditRoomLocationCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.editStrBasic(locPropId, roomid, roomType, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val addressResponse = CoreUtils.parseOrShowError(activity, response, EditRoomLocationResponse::class.java) ?: return
                editRoomLocationCallback.onEditRoomLocationSuccess(addressResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * id selects the draft to delete. The parsed DraftDeleteResponse goes to the callback without
     * any status check, unlike publishDraft and pauseDraft.
     */
    fun deleteDraft(activity: Activity, id: String, deleteDraftCallback: DeleteDraftCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.deleteStrDraft(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val draftDeleteResponse = CoreUtils.parseOrShowError(activity, response, DraftDeleteResponse::class.java) ?: return
                deleteDraftCallback.onDraftDeleteSuccess(draftDeleteResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * The callback type is declared on ApiRoomRental, not in this class.
     */
    fun publishDraft(activity: Activity, id: String, publishDraftCallback: ApiRoomRental.PublishDraftCallback) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.publishStr(id, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val publishResponse = CoreUtils.parseOrShowError(activity, response, PublishResponse::class.java) ?: return
                // A parsed reply is not enough: status must be true for onSuccess to run.
                // Otherwise only an error dialog appears and the callback is never called. For
                // example, status false with message "X" shows "X", and an empty message falls
                // back to R.string.publish_error.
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

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

    /**
     * Follows the publishDraft pattern, but parses the reply as EditRoomLocationResponse and
     * reports to a callback type declared on ApiStrCalendar. A false status shows the server
     * message, falling back to the same publish_error string.
     */
    fun pauseDraft(activity: Activity, strId: String, callBack: ApiStrCalendar.saveInfoCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.pauseStrDraft(strId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                val publishResponse = CoreUtils.parseOrShowError(activity, response, EditRoomLocationResponse::class.java) ?: return
                if (publishResponse.status) {
                    callBack.onSavedInfo(publishResponse)
                } else {
                    if (publishResponse.message.isNotEmpty()) {
                        CoreUtils.showErrorDialog(activity, publishResponse.message)
                    } else {
                        CoreUtils.showErrorDialog(activity, activity.getString(R.string.publish_error))
                    }
                }
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }


    /**
     * Each callback interface below is implemented by the caller and receives only models that
     * were parsed successfully. DeleteDraftCallback is fed by deleteDraft.
     */
    interface DeleteDraftCallback {
        fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse)
    }


    /**
     * Fed by getStrHolidayDates.
     */
    interface calendarHolidayDatesCallBack {
        fun onGetHolidayDates(holidayDates: StrDateSelectionResponse)
    }

    /**
     * Fed by getStrHolidays, whose model is a StrHolidaysResponse even though the parameter is
     * named holidayDates.
     */
    interface calendarHolidaysCallBack {
        fun onGetHolidays(holidayDates: StrHolidaysResponse)
    }

    /**
     * onGetListError takes no argument, so an implementation cannot tell an offline return from a
     * server error or a body that did not parse.
     */
    interface stsDraftListingCallback {
        fun onGetRoomDraftListingSuccess(propertyListsResponse: PropertyListsResponse)
        fun onGetListError()
    }

    /**
     * Implemented by callers of getStsDraft, which delivers the parsed StrDraftResponse through
     * onGetRoomDraftSuccess.
     */
    interface roomDraftCallback {
        fun onGetRoomDraftSuccess(roomDraftResponse: StrDraftResponse)
        fun onGetListError()
    }

    /**
     * Receives the Gson result from editRoomPricing, which skips the parseOrShowError step the
     * other handlers use.
     */
    interface EditRoomPricingCallback {
        fun onEditRoomPricingSuccess(editRoomRentalResponse: EditRoomRentalResponse)
    }

    /**
     * Fed by editRoomLocation. pauseDraft parses the same response model but reports through a
     * different callback.
     */
    interface EditRoomLocationCallback {
        fun onEditRoomLocationSuccess(editRoomLocationResponse: EditRoomLocationResponse)
    }

    /**
     * Shared by editRoomPreferences and editRoomAccommodations, so an implementation cannot tell
     * which request finished unless it tracks that itself.
     */
    interface EditRoomPreferencesCallback {
        fun onEditRoomPreferencesSuccess(editRoomPreferenceResponse: EditRoomPreferenceResponse)
    }


    /**
     * Fed by roomAutoSuggest.
     */
    interface RoomAutoSuggestCallBack {
        fun onGetRoomAutoSuggestSuccess(roomSuggestResponse: RoomSuggestResponse)

    }

    /**
     * Fed by editRoomDetails once the nine fields have been sent.
     */
    interface EditRoomDetailsCallback {
        fun onEditRoomDetailsSuccess(editRoomDetailsResponse: EditRoomDetailsResponse)
    }

    companion object {

        /**
         * Set only inside getInstance, and every request method dereferences it, with !! in all
         * but getStsDraftListing. getInstance must therefore have run before any request,
         * including on an ApiSTS built with the public constructor.
         */
        private var apiInterface: ApiInterface? = null

        /**
         * Created on the first getInstance and returned unchanged by every later call.
         */
        private var apiSts: ApiSTS? = null

        /**
         * The JvmName gives the property getter a JVM name distinct from getInstance(), since both
         * would otherwise compile to the same getter signature. Reading instance runs getInstance,
         * so it rebuilds apiInterface too.
         */
        @get:JvmName("instanceProperty") val instance get() = getInstance()
        /**
         * Each call replaces apiInterface for the one shared object. Requests already handed to
         * callApi keep the call objects they were given, and only later requests use the new
         * client.
         */
        fun getInstance(): ApiSTS {
            // The API client is rebuilt on every call, the instance is shared
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiSts == null) {
                apiSts = ApiSTS()
            }
            return apiSts!!
        }
    }

    /**
     * Passes false as callApi's first argument, the position getStsDraftListing fills with
     * showLoading, while the other requests pass true. name is sent unchanged with no length
     * check, so every call issues a request.
     */
    fun roomAutoSuggest(activity: Activity, name: String, roomAutoSuggestCallBack: RoomAutoSuggestCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return
        val call = apiInterface!!.getRoomSuggest(name, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(response: String) {
                // The suggestion model goes to the callback only when parseOrShowError yields a
                // non-null value. Offline or on a server error, the caller gets nothing.
                val privacyResponse = CoreUtils.parseOrShowError(activity, response, RoomSuggestResponse::class.java) ?: return
                roomAutoSuggestCallBack.onGetRoomAutoSuggestSuccess(privacyResponse)
            }

            override fun onWebServiceError(response: String) {
                CoreUtils.showDebugDialog(activity, response)
            }
        }
        )
    }

}
