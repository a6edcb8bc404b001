/*
 * Loads the choices for room search filters and gives the parsed RoomSearchOptionsResponse to
 * SearchFilterOptionCallback. getInstance stores a fresh ApiInterface in the companion and returns
 * one kept instance, which getSearchFilters then uses. The callback fires only on a non-null
 * parse, and other results end in dialogs.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.RoomSearchOptionsResponse
import com.beltenor.starcore.utils.CoreUtils

class ApiRoomSearchOptions {

    interface SearchFilterOptionCallback {
        fun onSearchFilter(searchFilterSelectionResponse: RoomSearchOptionsResponse)
    }

    companion object {

        private var apiInterface : ApiInterface? = null
        private var apiRoomSearchOptions : ApiRoomSearchOptions? = null

        /**
         * Each call replaces apiInterface, so the kept instance uses the latest one.
         */
        fun getInstance() : ApiRoomSearchOptions {

            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if( apiRoomSearchOptions ==null){  //if there is no instance available... create new one
                apiRoomSearchOptions = ApiRoomSearchOptions()
            }

            return apiRoomSearchOptions!!
        }

    }


    /**
     * Needs getInstance to have set apiInterface; the request carries only the date and mVc
     * values, and offline it returns without any callback.
     */
    fun getSearchFilters(activity: Activity, searchFilterOptionCallback: SearchFilterOptionCallback){

        if(!CoreUtils.isInternetAvailable(activity)){
            return
        }

        val roomSearchFilterSelection = apiInterface?.getRoomSearchFilterSelection( BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(false, activity, roomSearchFilterSelection!!, object: BaseListener.OnWebServiceCompleteListener<String>{

            override fun onWebServiceComplete(baseObject: String) {

                // A null parse shows the error dialog, since the callback has no failure method.
                val response: RoomSearchOptionsResponse? = CoreUtils.getGson().fromJson(baseObject, RoomSearchOptionsResponse::class.java)
                if (response != null) {
                    searchFilterOptionCallback.onSearchFilter(response)
                } else {
                    CoreUtils.showErrorDialog(activity)
                }
            }

            // Errors show a debug dialog only; the callback is not called.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }

        })
    }

}
