/*
 * Holds a lazily created ApiTypeSetting singleton whose getInstance rebuilds the shared Retrofit
 * ApiInterface on every call. It also declares the success and failure callback pair for
 * type-setting results, which no request method here uses.
 */
package com.beltenor.starcore.calls.advertiser.calls

import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.typesettings.TypeSettingResponse

class ApiTypeSetting {

    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiTypeSetting: ApiTypeSetting? = null
        fun getInstance(): ApiTypeSetting {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiTypeSetting == null) {
                apiTypeSetting = ApiTypeSetting()
            }
            return apiTypeSetting!!
        }
    }

    interface TypeSettingCallBack {
        fun onTypeSettingSuccess(typeSetting: TypeSettingResponse)
        fun onTypeSettingFailed()
    }
}
