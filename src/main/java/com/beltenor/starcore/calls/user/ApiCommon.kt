/*
 * Sends search requests and hands the parsed reply to a caller-supplied callback as an
 * AWSSearchResponse. getInstance must be called first, because it assigns the shared apiInterface
 * that every method dereferences with !!. The keyword and autofill methods pass their query as
 * plain call arguments. The buy and rent searches build a JSON body with
 * CloudQuery.generateJsonParser and post it through searchFromAws. Every method returns silently
 * when AwsUtils reports no connection. On a failed call, every method shows a debug dialog, and
 * only the autofill path also tells its caller.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.search.AWSSearchResponse
import com.beltenor.starcore.parser.CloudQuery
import com.beltenor.starcore.utils.AwsUtils
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ApiCommon {

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiCommon: ApiCommon? = null

        fun getInstance(): ApiCommon {
            // The API client is rebuilt on every call; the instance itself is reused
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)

            if (apiCommon == null) {
                apiCommon = ApiCommon()
            }
            return apiCommon!!
        }
    }

    interface SearchCallBack {
        fun onSuccess(baseObject: AWSSearchResponse)
    }

    /**
     * The only callback here with a failure method; it is used only by getAutofillKeywords.
     */
    interface KeywordCallBack {
        fun onKeywordsSuccess(baseObject: AWSSearchResponse)
        fun onKeywordsFailed()
    }

    fun searchKeyword(activity: Activity, searchTerm: String, searchCallBack: SearchCallBack) {
        if (!AwsUtils.isInternetAvailable(activity)) return
        val call = apiInterface!!.searchKeyword(searchTerm, "_all_fields")

        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val searchKeywordResponse = AwsUtils.gson.fromJson(baseObject, AWSSearchResponse::class.java)
                searchCallBack.onSuccess(searchKeywordResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    fun getAutofillKeywords(activity: Activity, searchTerm: String, keywordCallBack: KeywordCallBack) {
        if (!AwsUtils.isInternetAvailable(activity)) return
        // Escape backslashes and quotes so the term stays inside the quoted structured-query string
        val escapedTerm = searchTerm.replace("\\", "\\\\").replace("'", "\\'")
        // For the term O'Neil the query becomes (and (prefix field=property_name 'O\'Neil')), sent
        // along with "structured" and 1000.
        val call = apiInterface!!.getSearchAutofill("(and (prefix field=property_name '${escapedTerm}'))", "structured", 1000)
        // Passes false as the first callApi argument, where every other call in these files passes
        // true.
        ApiCallClass.callApi(false, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val awsSearchResponse = AwsUtils.gson.fromJson(baseObject, AWSSearchResponse::class.java)
                keywordCallBack.onKeywordsSuccess(awsSearchResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                // After the dialog, the caller is told of the failure.
                keywordCallBack.onKeywordsFailed()
            }
        })
    }

    fun getBuyPropertySearch(
        activity: Activity, orSearch: Boolean, searchTerm: String, bedroom: String, bedroomCount: Int, bathroom: String, carpark: String, budget: String, minimumPrice: String,
        maximumPrice: String, searckKeywords: String, tenure: String, propertyType: String, minimumBuild: String, maximumBuild: String, location: String, areaIds: String,
        propertySize: String, startIndex: Int, section: Int, sortType: Int, propertyId: String, locationId: String, latitude: String, longitude: String, radius: Int,
        keywordCallBack: SearchCallBack
    ) {
        if (!AwsUtils.isInternetAvailable(activity)) return

        // A non-empty result must hold at least two entries, read as minimum then maximum; an
        // empty list leaves both bounds as empty strings.
        val propertySizes: ArrayList<String> = CloudQuery.getPropertySize(minimumBuild, maximumBuild)
        var minimumBuildUpdate: String = ""
        var maximumBuildUpdate: String = ""
        if (propertySizes.isNotEmpty()) {
            minimumBuildUpdate = propertySizes[0]
            maximumBuildUpdate = propertySizes[1]
        }

        // Prices follow the same rule as sizes: two entries are expected when the list is
        // non-empty, and both bounds stay empty otherwise.
        val propertyPrices: ArrayList<String> = CloudQuery.getPropertyPrice(minimumPrice, maximumPrice)
        var minimumPriceUpdate: String = ""
        var maximumPriceUpdate: String = ""
        if (propertyPrices.isNotEmpty()) {
            minimumPriceUpdate = propertyPrices[0]
            maximumPriceUpdate = propertyPrices[1]
        }

        val cloudQueryParser = CloudQuery.generateJsonParser(
            activity, orSearch, searchTerm, bedroom, bedroomCount, bathroom.toDouble(), carpark.toInt(), tenure, propertyType,
            "", searckKeywords, location, areaIds, budget, minimumPriceUpdate, maximumPriceUpdate, propertySize, minimumBuildUpdate,
            maximumBuildUpdate, "For Sale", section, 10, startIndex, sortType, propertyId, locationId, latitude, longitude, radius
        )
        // The generated query is sent as the request body with media type application/json.
        val call = apiInterface!!.searchFromAws(RequestBody.create("application/json".toMediaTypeOrNull(), cloudQueryParser))

        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val awsSearchResponse = AwsUtils.gson.fromJson(baseObject, AWSSearchResponse::class.java)
                keywordCallBack.onSuccess(awsSearchResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    /**
     * Rent search differs from buy search in three ways: its price and build-up bounds pass to
     * generateJsonParser unchanged, without CloudQuery normalisation; it sends -1 where buy sends
     * section; it passes furnishing but leaves keywords empty.
     */
    fun getRentPropertySearch(
        activity: Activity,
        orSearch: Boolean,
        searchTerm: String,
        bedroom: String,
        bedroomCount: Int,
        bathroom: String,
        carpark: String,
        budget: String,
        minPrice: String,
        maxPrice: String,
        furnishing: String,
        tenure: String,
        propertyType: String,
        location: String,
        areaIds: String,
        propertySize: String,
        minBuildUp: String,
        maxBuildUp: String,
        startIndex: Int,
        sortType: Int,
        propertyId: String,
        locationId: String,
        latitude: String,
        longitude: String,
        radius: Int,
        keywordCallBack: SearchCallBack
    ) {
        if (!AwsUtils.isInternetAvailable(activity)) return

        // The same numeric preconditions on bathroom and carpark apply here, and "For Rent" marks
        // the listing type.
        val cloudQueryParser = CloudQuery.generateJsonParser(
            activity, orSearch, searchTerm, bedroom, bedroomCount, bathroom.toDouble(), carpark.toInt(), tenure, propertyType,
            furnishing, "", location, areaIds, budget, minPrice, maxPrice, propertySize, minBuildUp,
            maxBuildUp, "For Rent", -1, 10, startIndex, sortType, propertyId, locationId, latitude, longitude, radius
        )

        val call = apiInterface!!.searchFromAws(RequestBody.create("application/json".toMediaTypeOrNull(), cloudQueryParser))

        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                val awsSearchResponse = AwsUtils.gson.fromJson(baseObject, AWSSearchResponse::class.java)
                keywordCallBack.onSuccess(awsSearchResponse)
            }

            // Failures only show the debug dialog, because SearchCallBack has no failure method.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }
}
