/*
 * Holds one shared ApiFurnish and the callback through which a FurnishResponse is handed back.
 * getInstance creates the instance lazily on its first call, but rebuilds the Retrofit
 * ApiInterface through the Dagger component on every call.
 */
package com.beltenor.starcore.calls.advertiser.calls

import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.furnish.FurnishResponse

class ApiFurnish {

    interface FurnishCallBack {
        fun onFurnishSuccess(blurbResponse: FurnishResponse)
    }

    companion object {
        private var apiFurnish: ApiFurnish? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance() : ApiFurnish? {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiFurnish == null) {
                apiFurnish =
                    ApiFurnish()
            }
            return apiFurnish
        }
    }
}
