/*
 * Fetches search-filter data from the server (states, areas, a place name for a coordinate pair,
 * and property types with tenures) and turns each JSON reply into lists for the caller. Each
 * method follows the same path: check connectivity, build a call on the shared apiInterface, run
 * it through ApiCallClass.callApi, then parse the string body with CoreUtils.gson in the listener.
 * Results reach the caller either through a callback or through Paper storage keys, so some
 * screens must read Paper after the callback fires. getInstance must run before any method,
 * because it is what sets apiInterface.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.filters.AreaModel
import com.beltenor.starcore.models.user.filters.StateModel
import com.beltenor.starcore.models.user.filters.area.AreaResponse
import com.beltenor.starcore.models.user.coordinates.CoordinatesResponse
import com.beltenor.starcore.models.user.filters.state.StateResponse
import com.beltenor.starcore.models.user.filters.types.TypeTenureResponse
import com.beltenor.starcore.utils.CoreUtils
import io.paperdb.Paper

class ApiSearchFilters {

    companion object {
        /**
         * Shared by every instance method and dereferenced with !!, so it is null until
         * getInstance has run at least once.
         */
        private var apiInterface: ApiInterface? = null
        private var apiSearchFilters: ApiSearchFilters? = null

        /**
         * Returns one shared ApiSearchFilters, but reassigns apiInterface on every call, so all
         * later requests use the newest client.
         */
        fun getInstance(): ApiSearchFilters {
            // The API client is rebuilt on every call, the instance itself is kept
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if (apiSearchFilters == null)
                apiSearchFilters = ApiSearchFilters()

            return apiSearchFilters!!
        }
    }

    /**
     * Loads the state list, stores it in Paper under "stateFilter", and then passes the raw reply
     * string to the callback rather than the parsed list.
     */
    fun getStateFilters(activity: Activity,
                        stateSuccessCallBack: StateSuccessCallBack) {
        // With no connection the method returns at once, so neither the callback nor any dialog is
        // triggered.
        if (!CoreUtils.isInternetAvailable(activity))
            return

        val mCall = apiInterface!!.getStateFilter(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        val response = CoreUtils.gson.fromJson<StateResponse>(baseObject,
                            StateResponse::class.java)

                        val stateList = ArrayList<StateModel>()
                        // The "Any" entry with id -1 always sits at index 0, so two states from
                        // the server give a list of three.
                        stateList.add(StateModel(-1, "Any"))

                        if (response.data != null) {
                            for (state in response.data) {
                                if (state != null)
                                    stateList.add(StateModel(state.id!!, state.name!!))
                            }

                            // Callers that need the parsed states must read this Paper key, since
                            // the callback only receives the raw JSON.
                            Paper.book().write("stateFilter", stateList)
                            stateSuccessCallBack.onStateSuccess(baseObject)
                        } else
                            CoreUtils.showErrorDialog(activity)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Loads the areas of one state and hands them to the callback without caching them.
     */
    fun getAreaFilters(activity: Activity,
                       stateId: Int,
                       areaSuccessCallBack: AreaSuccessCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return

        val mCall = apiInterface!!.getAreaFilter(stateId, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        val response = CoreUtils.gson.fromJson<AreaResponse>(baseObject,
                            AreaResponse::class.java)

                        val areaList = ArrayList<AreaModel>()
                        // The list starts with the same -1 "Any" entry as the state list, followed
                        // by the server's areas in reply order.
                        areaList.add(AreaModel(-1, "Any"))

                        if (response.data != null) {
                            for (data in response.data) {
                                if (data != null)
                                    areaList.add(AreaModel(data.id!!, data.name!!))
                            }

                            areaSuccessCallBack.onAreaSuccess(areaList)
                        } else
                            CoreUtils.showErrorDialog(activity)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Resolves a coordinate pair into up to two place names and passes them to the callback.
     */
    fun getLocationNameFromCoordinates(activity: Activity,
                                       latitude: Double,
                                       longitude: Double,
                                       locationNameCallBack: LocationNameCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return

        // The API takes longitude before latitude
        val mCall = apiInterface!!.getCoordinates(longitude, latitude, BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        val response = CoreUtils.gson.fromJson<CoordinatesResponse>(baseObject,
                            CoordinatesResponse::class.java)

                        if (response.data != null) {
                            val areaList = ArrayList<String>()

                            // Only the first location's area is used, and it is added before the
                            // first property's name, so a reply with both gives [area, name] and a
                            // reply with only properties gives [name].
                            if (response.data.locations != null
                                && !response.data.locations.isEmpty()) {
                                val data = response.data.locations[0]
                                areaList.add(data!!.area!!)
                            }

                            if (response.data.properties != null
                                && !response.data.properties.isEmpty()) {
                                val data = response.data.properties[0]
                                areaList.add(data!!.name!!)
                            }

                            // This list can be empty when the reply has neither locations nor
                            // properties, and the callback still fires in that case.
                            locationNameCallBack.onLocationNameSuccess(areaList)
                        } else
                            CoreUtils.showErrorDialog(activity)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Loads tenures and residential and commercial types, writes all of them to Paper, and signals
     * completion through a callback that carries no data.
     */
    fun getTypesTenure(activity: Activity,
                       typesTenureCallBack: TypesTenureCallBack) {
        if (!CoreUtils.isInternetAvailable(activity))
            return

        val mCall = apiInterface!!.getTypeTenureFilters(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(true,
            activity,
            mCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty())
                        CoreUtils.showErrorDialog(activity)
                    else {
                        val response = CoreUtils.gson.fromJson<TypeTenureResponse>(baseObject,
                            TypeTenureResponse::class.java)

                        if (response.data != null) {
                            val tenureModel = ArrayList<String>()
                            // "Any" is at index 0, followed by each tenure in server order.
                            tenureModel.add("Any")

                            for (data in response.data.tenures!!)
                                tenureModel.add(data!!.tenure!!)

                            Paper.book().write("tenuresFilters", tenureModel)

                            val typeModel = response.data.types

                            // When types is null, both type keys keep whatever an earlier run
                            // stored there.
                            if (typeModel != null) {
                                Paper.book().write("typeResidentialFilters", typeModel.residential)
                                Paper.book().write("typeCommercialFilters", typeModel.commercial)
                            }

                            typesTenureCallBack.onTypesTenureSuccess()
                        } else
                            CoreUtils.showErrorDialog(activity)
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * Each callback below is called only on a parsed, non-null success; error paths only show
     * dialogs.
     */
    interface StateSuccessCallBack {
        fun onStateSuccess(baseObject: String)
    }

    interface AreaSuccessCallBack {
        fun onAreaSuccess(areaList: ArrayList<AreaModel>)
    }

    interface LocationNameCallBack {
        fun onLocationNameSuccess(areaList: ArrayList<String>)
    }

    interface TypesTenureCallBack {
        fun onTypesTenureSuccess()
    }
}
