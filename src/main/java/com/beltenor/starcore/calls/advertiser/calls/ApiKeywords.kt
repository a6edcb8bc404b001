/*
 * Keeps a single ApiKeywords object and a private ApiInterface that every getInstance call
 * rebuilds from a new Dagger component, and declares the KeywordsCallBack contract.
 */
package com.beltenor.starcore.calls.advertiser.calls

import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.keywords.KeywordsResponse

class ApiKeywords {

    companion object {
        private var apiKeywords: ApiKeywords? = null
        private var apiInterface: ApiInterface? = null
        fun getInstance(): ApiKeywords {
            val apiClientComponent = DaggerApiClientComponent.create()
            apiInterface = apiClientComponent.exposeRetrofit().create(ApiInterface::class.java)
            if (apiKeywords == null) {
                apiKeywords = ApiKeywords()
            }
            return apiKeywords!!
        }
    }

    interface KeywordsCallBack {
        fun onKeywordsSuccess(keywords: KeywordsResponse)
        /**
         * Failure carries no argument, so the listener learns nothing about the cause.
         */
        fun onKeywordsFailed()
    }
}
