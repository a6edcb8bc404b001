/*
 * Fetches advertiser insight and popular-location data over the network and hands the parsed
 * results to caller-supplied callbacks. Callers get the shared instance through getInstance, which
 * also builds the Retrofit-backed ApiInterface that both request methods read. Each request
 * returns quietly when there is no connection and passes a Retrofit call to ApiCallClass.callApi.
 * On completion it parses the JSON body with Gson. Empty bodies and failed requests show a dialog
 * instead, so the callbacks fire only on a parsed success.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.R
import com.beltenor.starcore.models.advertiser.models.insight.InsightResponse
import com.beltenor.starcore.models.advertiser.models.popularlocation.PopularLocationResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils

class ApiInsight {

  fun getPopularLocation(
    activity: Activity,
    limit: Int,
    getPopularLocationCallback: GetPopularLocationCallback
  ) {
    if (!CoreUtils.isInternetAvailable(activity)) {
      return
    }
    // The limit is passed through unchanged, and a separate new BaseConfigModel supplies each of
    // mDate and mVc.
    val popularResponseCall =
      apiInterface!!.getPopular(limit, BaseConfigModel().mDate, BaseConfigModel().mVc)

    ApiCallClass.callApi(
      true, activity, popularResponseCall,
      object : BaseListener.OnWebServiceCompleteListener<String> {
        override fun onWebServiceComplete(baseObject: String) {
          if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
          val popularLocationResponse =
            CoreUtils.gson.fromJson(
              baseObject,
              PopularLocationResponse::class.java
            )
          getPopularLocationCallback.getPopularLocationSuccess(
            popularLocationResponse
          )
        }

        override fun onWebServiceError(baseObject: String) {
          DialogUtils.singleButtonDialog(
            activity,
            activity.getString(R.string.app_name),
            activity.getString(R.string.error_api),
            0
          )
        }
      })
  }

  /**
   * Follows the same flow as getPopularLocation but sends no limit and parses the body into
   * InsightResponse.
   */
  fun getInsight(activity: Activity, getOnsightCallback: GetOnsightCallback) {
    if (!CoreUtils.isInternetAvailable(activity)) {
      return
    }
    val insightResponseCall =
      apiInterface!!.getInsight(BaseConfigModel().mDate, BaseConfigModel().mVc)
    ApiCallClass.callApi(
      true, activity, insightResponseCall,
      object : BaseListener.OnWebServiceCompleteListener<String> {
        override fun onWebServiceComplete(baseObject: String) {
          if (baseObject.isEmpty()) return CoreUtils.showErrorDialog(activity)
          val insightResponse: InsightResponse =
            CoreUtils.gson.fromJson(
              baseObject,
              InsightResponse::class.java
            )
          getOnsightCallback.getInsightSuccess(insightResponse)
        }

        override fun onWebServiceError(baseObject: String) {
          DialogUtils.singleButtonDialog(
            activity,
            activity.getString(R.string.app_name),
            activity.getString(R.string.error_api),
            0
          )
        }
      })
  }

  /**
   * Invoked only after a non-empty body parses; error responses never reach it.
   */
  interface GetOnsightCallback {
    fun getInsightSuccess(insightResponse: InsightResponse)
  }

  interface GetPopularLocationCallback {
    fun getPopularLocationSuccess(popularLocationResponse: PopularLocationResponse)
  }

  companion object {

    /**
     * Shared by every caller and left null until getInstance runs.
     */
    private var apiInterface: ApiInterface? = null

    private var apiInsight: ApiInsight? = null

    /**
     * Rebuilds apiInterface from a new Dagger component on every call, while the ApiInsight itself
     * is created once and reused. The request methods dereference apiInterface with !!, so
     * getInstance must run before them.
     */
    fun getInstance(): ApiInsight {
      apiInterface = DaggerApiClientComponent.create().exposeRetrofit()
        .create(ApiInterface::class.java)
      if (null == apiInsight) {
        apiInsight = ApiInsight()
      }
      return apiInsight as ApiInsight
    }
  }
}
