/*
 * Holds one shared ApiGetBlurbs and the callback through which a BlurbsResponse is handed back.
 * getInstance creates the instance lazily on its first call, but rebuilds the Retrofit
 * ApiInterface through the Dagger component on every call.
 */
package com.beltenor.starcore.calls.advertiser.calls

import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.blurbs.BlurbsResponse

class ApiGetBlurbs {

    interface BlurbCallBack {
        fun onBlurbSuccess(blurbResponse: BlurbsResponse)
    }

    companion object {
        private var apiBlurbs: ApiGetBlurbs? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance() : ApiGetBlurbs? {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiBlurbs == null) {
                apiBlurbs =
                    ApiGetBlurbs()
            }
            return apiBlurbs
        }
    }
}
