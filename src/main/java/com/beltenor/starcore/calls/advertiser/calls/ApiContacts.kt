/*
 * Sends contact-related requests to the server and hands parsed results back through small
 * callback interfaces. Callers get the shared instance through getInstance, which must run before
 * any request method because every method dereferences the companion's apiInterface with !!. Each
 * request method follows the same path. It returns silently when CoreUtils reports no connection,
 * builds a call from ApiInterface with its arguments plus mDate and mVc from BaseConfigModel, and
 * passes that call to ApiCallClass.callApi with a listener. The listener shows an error dialog for
 * an empty body, parses the JSON with CoreUtils.gson, and invokes the callback only when the
 * parsed status is true; otherwise the server message is shown in a dialog.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.contacts.ContactsListResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.sms.VerifyResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiContacts {
    companion object {
        /**
         * Created on the first getInstance call and returned unchanged on every later call.
         */
        private var apiContacts: ApiContacts? = null
        /**
         * Shared by all request methods; it stays null until getInstance has run, and a request
         * made before that throws NullPointerException at the !! dereference.
         */
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiContacts {
            // Rebuilt on every getInstance call, not only the first, so each call creates a new
            // Dagger component and ApiInterface and replaces the one the single ApiContacts
            // instance reads.
            apiInterface =
                DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiContacts == null)
                apiContacts = ApiContacts()
            return apiContacts!!
        }
    }

    /**
     * Receives only responses whose status is true; failures are reported through dialogs and
     * never reach it.
     */
    interface ContactsCallBack {
        fun onGotContactsList(response: ContactsListResponse)
    }

    fun getUserContacts(activity: Activity, callBack: ContactsCallBack) {
        // Without a connection the method returns and the callback is never invoked, so a caller
        // waiting on it gets no signal.
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Each BaseConfigModel() creates a separate object, so mDate and mVc are read from two
        // distinct instances.
        val call = apiInterface!!.getUserContacts(
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body shows the generic error dialog and skips parsing, and
                    // returning that call's Unit result ends the handler.
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, ContactsListResponse::class.java)
                    // A false status sends the server message to a single-button dialog titled
                    // with the app name instead of calling the callback.
                    if (response.status) callBack.onGotContactsList(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                // A failed request shows the raw error string in a debug dialog, and the callback
                // is not called.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * Shared by saveContacts, saveRoomContacts and removeContacts, all of which parse their
     * response as EditRoomLocationResponse.
     */
    interface SaveCallBack {
        fun onSaved(response: EditRoomLocationResponse)
    }

    fun saveContacts(
        activity: Activity,
        strId: String,
        contactIds: String,
        callBack: SaveCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // ApiInterface receives contactIds before strId; both are Strings, so swapping them still
        // compiles but sends each value in the other's place.
        val call = apiInterface!!.saveStrContacts(
            contactIds,
            strId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                    if (response.status) callBack.onSaved(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun saveRoomContacts(
        activity: Activity,
        roomId: String,
        contactIds: String,
        callBack: SaveCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // contactIds again comes before roomId; the two String arguments are matched only by
        // position.
        val call = apiInterface!!.saveRoomContacts(
            contactIds,
            roomId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                    if (response.status) callBack.onSaved(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * Shared by addContact and editContact, which both parse their response into VerifyResponse.
     */
    interface AddContact {
        fun onSaved(response: VerifyResponse)
    }

    fun addContact(
        activity: Activity,
        contactType: String,
        number: String,
        country_code: String,
        contact_pref: String,
        name: String,
        callBack: AddContact
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // The positional String arguments are passed straight through in this order with no checks
        // here, so empty values reach the server unchanged.
        val call = apiInterface!!.addNewContact(
            contactType,
            number,
            country_code,
            contact_pref,
            name,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, VerifyResponse::class.java)
                    if (response.status) callBack.onSaved(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    /**
     * Sends a single contactId and reuses SaveCallBack, so a successful removal arrives through
     * onSaved.
     */
    fun removeContacts(activity: Activity, contactId: String, callBack: SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        val call = apiInterface!!.removeContact(
            contactId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, EditRoomLocationResponse::class.java)
                    // Unlike the other methods, a false status here goes to
                    // CoreUtils.showErrorDialog with response.message rather than to a DialogUtils
                    // single-button dialog.
                    if (response.status) callBack.onSaved(response)
                    else
                        CoreUtils.showErrorDialog(activity, response.message)
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }

    fun editContact(
        activity: Activity,
        contactType: String,
        number: String,
        country_code: String,
        contact_pref: String,
        name: String,
        contactId: String,
        callBack: AddContact
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return
        // Same argument order as addNewContact, with contactId inserted after name and ahead of
        // the mDate and mVc values.
        val call = apiInterface!!.editContact(
            contactType,
            number,
            country_code,
            contact_pref,
            name,
            contactId,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(
            true, activity, call,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
                    val response =
                        CoreUtils.gson.fromJson(baseObject, VerifyResponse::class.java)
                    if (response.status) callBack.onSaved(response)
                    else
                        DialogUtils.singleButtonDialog(
                            activity,
                            activity.getString(R.string.app_name),
                            response.message.toString()!!,
                            0
                        )
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }
            })
    }
}
