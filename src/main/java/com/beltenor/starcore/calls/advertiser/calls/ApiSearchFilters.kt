/*
 * Fetches search-filter data (states, the areas of one state, tenures and residential/commercial
 * property types) and a place name for a coordinate pair, through a shared ApiInterface and the
 * common callApi helper. Each public method checks connectivity, builds a call with two
 * BaseConfigModel values, and handles the string body in an anonymous listener, where an empty
 * body, the error callback or missing data shows the error dialog. States, tenures and types are
 * written to Paper storage before a success callback fires, while areas and location names go
 * straight to their callbacks. getInstance must run before any method, since it is what sets
 * apiInterface.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.filters.AreaModel
import com.beltenor.starcore.models.advertiser.models.filters.StateModel
import com.beltenor.starcore.models.advertiser.models.filters.area.AreaResponse
import com.beltenor.starcore.models.advertiser.models.filters.state.StateResponse
import com.beltenor.starcore.models.advertiser.models.coordinates.CoordinatesResponse
import com.beltenor.starcore.models.advertiser.models.propertyTypes.TypesResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils.Companion.getGson
import com.beltenor.starcore.utils.CoreUtils.Companion.isInternetAvailable
import com.beltenor.starcore.utils.CoreUtils.Companion.parseOrNull
import com.beltenor.starcore.utils.CoreUtils.Companion.showErrorDialog

import io.paperdb.Paper

class ApiSearchFilters {

    companion object {
        private var apiSearchFilters: ApiSearchFilters? = null
        private var apiInterface: ApiInterface? = null

        fun getInstance(): ApiSearchFilters {
            // apiInterface is rebuilt from a fresh Dagger component on every getInstance call,
            // even when the singleton already exists; the instance methods read it with !!, so
            // calling them before any getInstance throws a NullPointerException.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiSearchFilters == null)
                apiSearchFilters = ApiSearchFilters()
            return apiSearchFilters!!
        }
    }


    /**
     * Api Call to get Agent State Filter
     *
     */
    fun getAgentStateFilters(activity: Activity, stateSuccessCallBack: StateSuccessCallBack) {

        // With no connection the method returns without a dialog and without calling
        // stateSuccessCallBack, so the caller gets no signal either way; the other methods here
        // behave the same.
        if (!isInternetAvailable(activity))
            return

        val call = apiInterface!!.getStateFilter(BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
            }

            // On success the callback receives the raw body string rather than the built list; the
            // list itself is reached through the "stateFilter" key.
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty())
                    showErrorDialog(activity)
                else {
                    // parseOrNull can yield null, and the safe call below folds that into the same
                    // error branch as a null data field.
                    val stateResponse = parseOrNull(baseObject, StateResponse::class.java)
                    val tempList = ArrayList<StateModel>()

                    // PreSelect Any
                    tempList.add(StateModel(-1, "Any"))

                    // If the body does not parse or data is null, the error dialog shows and the
                    // method returns before the write. The stored "stateFilter" list keeps its
                    // previous value and onStateSuccess is not called.
                    if (stateResponse?.data != null)
                        // Null entries are skipped, but an entry with a null id or name throws at
                        // the !!; with two valid states the stored list has three items, the -1
                        // "Any" sentinel first.
                        for (data in stateResponse.data) {
                            if (data != null) {
                                val id = data.id!!
                                val state = data.name!!
                                val stateModel = StateModel(id, state)
                                tempList.add(stateModel)
                            }
                        }
                    else {
                        showErrorDialog(activity)
                        return
                    }

                    // Write All States in DB
                    Paper.book().write("stateFilter", tempList)
                    // Callback on success
                    stateSuccessCallBack.onStateSuccess(baseObject)
                }
            }
        })
    }

    /**
     * Api Call to get Agent Area Filter
     *
     */
    fun getAreaFilters(activity: Activity, stateId: Int, areaSuccessCallBack: AreaSuccessCallBack) {

        if (!isInternetAvailable(activity))
            return

        // The areas returned for stateId are not stored, unlike states, and go to onAreaSuccess as
        // a list that begins with AreaModel(-1, "Any").
        val call = apiInterface!!.getAreaFilter(stateId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    showErrorDialog(activity)
                } else {
                    // Unlike the state call, the body is parsed with Gson directly, so malformed
                    // JSON raises Gson's exception instead of taking the error-dialog branch.
                    val areaResponse = getGson().fromJson(baseObject, AreaResponse::class.java)
                    val tempList = ArrayList<AreaModel>()

                    // PreSelect Any
                    tempList.add(AreaModel(-1, "Any"))

                    // Null entries are skipped and an entry with a null id or name throws at the
                    // !!; a response with areas A and B yields [Any(-1), A, B].
                    if (areaResponse.data != null) {
                        for (data in areaResponse.data) {
                            if (data != null) {
                                val areaId = data.id!!
                                val areaName = data.name!!
                                val aModel = AreaModel(areaId, areaName)
                                tempList.add(aModel)
                            }
                        }
                    } else {
                        showErrorDialog(activity)
                        return
                    }

                    // Callback on success
                    areaSuccessCallBack.onAreaSuccess(tempList)
                }
            }
        })

    }

    /**
     * Api Call to get Location Names from Coordinates
     *
     */
    fun getLocationNameFromCoordinates(activity: Activity, latitude: Double, longitude: Double, locationNameCallBack: LocationNameCallBack) {

        if (!isInternetAvailable(activity))
            return

        // Longitude is passed before latitude to getCoordinates.
        val call = apiInterface!!.getCoordinates(longitude, latitude, BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    showErrorDialog(activity)
                } else {
                    val coordinatesResponse = getGson().fromJson(baseObject, CoordinatesResponse::class.java)
                    // The result holds zero to two strings: the first location's area, then the
                    // first property's name. If locations is empty but properties has one entry
                    // named X, the list is [X], so index 0 is not always an area; if both are
                    // empty the callback still fires with an empty list.
                    if (coordinatesResponse.data != null) {
                        val tempList = ArrayList<String>()

                        // Add Area Name
                        if (coordinatesResponse.data.locations != null && coordinatesResponse.data.locations.isNotEmpty())
                            // Only index 0 is read; a null first element or null area throws here,
                            // and the same holds for the property name below.
                            tempList.add(coordinatesResponse.data.locations[0]!!.area!!)

                        // Add Property Name
                        if (coordinatesResponse.data.properties != null && coordinatesResponse.data.properties.isNotEmpty())
                            tempList.add(coordinatesResponse.data.properties[0]!!.name!!)

                        // Callback on Success
                        locationNameCallBack.onLocationNameSuccess(tempList)

                    } else {
                        showErrorDialog(activity)
                        return
                    }
                }
            }
        })

    }

    /**
     * Api Call to get Types(Property Type) and Tenure
     *
     */
    fun getAgentTypesTenure(activity: Activity, typesTenureCallBack: TypesTenureCallBack) {

        if (!isInternetAvailable(activity))
            return

        val call = apiInterface!!.getTypeTenureFilters(BaseConfigModel().mDate, BaseConfigModel().mVc)
        callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceError(baseObject: String) {
                showErrorDialog(activity)
            }

            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty())
                    showErrorDialog(activity)
                else {
                    // A null parse result or null data goes to the error dialog with no callback
                    // and no storage writes.
                    val typesResponse = parseOrNull(baseObject, TypesResponse::class.java)
                    if (typesResponse?.data != null) {
                        val tenures = ArrayList<String>()
                        tenures.add("Any")

                        // tenures is dereferenced with !!, so a null list throws here; "Any" stays
                        // at index 0, so two tenures from the server store a three-element list.
                        for (tenure in typesResponse.data.tenures!!) {
                            tenures.add(tenure!!.tenure!!)
                        }

                        // Tenures are written before types are checked, so they are saved even
                        // when types is null.
                        Paper.book().write("tenuresFilters", tenures)

                        // When types is null the two type keys keep whatever was stored before,
                        // yet the success callback still fires.
                        if (typesResponse.data.types != null) {
                            val typeResidentialResponse = typesResponse.data.types.residential
                            val typeCommercialResponse = typesResponse.data.types.commercial

                            // Write Residential and Commercial
                            Paper.book().write("typeResidentialFilters", typeResidentialResponse)
                            Paper.book().write("typeCommercialFilters", typeCommercialResponse)
                        }

                        // The callback carries no data; the results are available through the
                        // "tenuresFilters", "typeResidentialFilters" and "typeCommercialFilters"
                        // keys.
                        typesTenureCallBack.onTypesTenureSuccess()

                    } else {
                        showErrorDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Receives the raw state response body after "stateFilter" has been written.
     */
    interface StateSuccessCallBack {
        fun onStateSuccess(baseObject: String)
    }

    /**
     * Receives the area list for the requested state, with "Any" first.
     */
    interface AreaSuccessCallBack {
        fun onAreaSuccess(areaList: ArrayList<AreaModel>)
    }

    /**
     * Receives the zero to two names built from the coordinates response, despite the parameter
     * name.
     */
    interface LocationNameCallBack {
        fun onLocationNameSuccess(areaList: ArrayList<String>)
    }

    /**
     * Signals that tenures, and types when present, have been written to storage.
     */
    interface TypesTenureCallBack {
        fun onTypesTenureSuccess()
    }
}
