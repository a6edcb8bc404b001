/*
 * Wraps four contract-related Retrofit requests on ApiInterface. Each method checks connectivity,
 * builds the call with the date and vc values from BaseConfigModel, and passes it to callApi. The
 * listener given to callApi parses the String body with Gson into a response model. Callers must
 * get the object through getInstance first, because that fills the shared companion apiInterface
 * that every method dereferences with !!. Success reaches the caller only through the matching
 * callback interface: when offline nothing is called back, and a web-service error only shows a
 * debug dialog.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.util.Log
import com.beltenor.starcore.ApiCallClass.Companion.callApi
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.rentalflow.contractSummary.ContractSummaryResponse
import com.beltenor.starcore.models.user.rentalflow.getContract.GetContractResponse
import com.beltenor.starcore.models.user.rentalflow.reviewKeyTerms.KeyTermsResponse
import com.beltenor.starcore.models.user.rentalflow.uploadSignature.UploadSignatureResponse
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.CoreUtils.Companion.gson
import com.beltenor.starcore.utils.CoreUtils.Companion.showDebugDialog
import com.beltenor.starcore.utils.CoreUtils.Companion.showErrorDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException

class ApiContract {

    interface GetContractCallback {
        fun onSuccess(getContractResponse: GetContractResponse)
    }

    interface GetKeyTersmCallback {
        fun onSuccess(keyTermsResponse: KeyTermsResponse)
    }

    interface ContractSummaryCallback {
        fun onSuccess(contractSummaryResponse: ContractSummaryResponse)
    }

    /**
     * onUploadFailed is reached only when handling the response throws; an empty body or a false
     * status shows a dialog instead and calls neither method.
     */
    interface UploadSignatureCallBack{
        fun onUploadSuccess(uploadOk: UploadSignatureResponse)
        fun onUploadFailed(msg: String)
    }

    fun getContractSummary(
        activity: Activity,
        id: Int,
        contractSummaryCallback: ContractSummaryCallback
    ) {
        // When offline the method returns without invoking the callback, so the caller gets no
        // reply; the other three methods do the same.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // apiInterface is set only by getInstance, so on an ApiContract made with the constructor
        // before any getInstance call this throws NullPointerException. mDate and mVc are read
        // from two separately constructed BaseConfigModel objects.
        val apiCall = apiInterface!!.getSummary(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body parses to null and is not handed on.
                    val contractSummaryResponse = CoreUtils.gson.fromJson<ContractSummaryResponse>(
                        baseObject,
                        ContractSummaryResponse::class.java
                    ) ?: return
                    contractSummaryCallback.onSuccess(contractSummaryResponse)
                }

                // A web-service error only shows a debug dialog and contractSummaryCallback is not
                // told; the same holds in the other three methods.
                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    fun getKeyTerms(
        activity: Activity,
        id: Int,
        getKeyTersmCallback: GetKeyTersmCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val apiCall = apiInterface!!.getKeyTerms(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // As in getContractSummary, a null parse stops here without calling back.
                    val keyTermsResponse = CoreUtils.gson.fromJson<KeyTermsResponse>(
                        baseObject,
                        KeyTermsResponse::class.java
                    ) ?: return
                    getKeyTersmCallback.onSuccess(keyTermsResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    /**
     * The id is a String here, while the summary and key-terms requests take an Int.
     */
    fun getContract(
        activity: Activity,
        id: String,
        getContractCallback: GetContractCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val apiCall = apiInterface!!.getContract(
            id,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    val getContractResponse = CoreUtils.gson.fromJson<GetContractResponse>(
                        baseObject,
                        GetContractResponse::class.java
                    ) ?: return
                    getContractCallback.onSuccess(getContractResponse)
                }

                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                }
            })

    }

    /**
     * The annotation only declares JSONException to Java callers; Kotlin does not check it.
     */
    @Throws(JSONException::class)
    fun uploadSignature(
        activity: Activity,
        id: String,
        imageToUpload: String,
        uploadSignatureCallBack: UploadSignatureCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // The image string passes through CoreUtils.getDecodedImage, and the result is sent as the
        // request body labelled application/json.
        val apiCall = apiInterface!!.uploadSignature(
            id,
            CoreUtils.getDecodedImage(imageToUpload).toRequestBody("application/json".toMediaTypeOrNull()),
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        callApi(
            true,
            activity,
            apiCall,
            object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    Log.i("ApiContract-->", baseObject)
                    // An empty body shows a generic error dialog and neither callback runs.
                    if(baseObject.isEmpty()) {
                        showErrorDialog(activity)
                        return
                    }
                    try {
                        // If Gson yields null, for example from a body of only spaces that passes
                        // the isEmpty check, reading status throws and the catch below reports it
                        // through onUploadFailed.
                        val uploadSignature = gson.fromJson<UploadSignatureResponse>(
                            baseObject,
                            UploadSignatureResponse::class.java
                        )
                        if(uploadSignature.status){
                            uploadSignatureCallBack.onUploadSuccess(uploadSignature)
                        }
                        else{
                            // A response with status false shows its message in an error dialog,
                            // and the caller's callback is not invoked.
                            showErrorDialog(activity, uploadSignature.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // localizedMessage is preferred, with toString as the fallback when it is
                        // null, so the callback always gets a non-null string.
                        uploadSignatureCallBack.onUploadFailed(e.localizedMessage ?: e.toString())
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    showDebugDialog(activity, baseObject.toString())
                }
            })
    }

    companion object {
        /**
         * Both fields live in the companion and are shared by all ApiContract objects;
         * apiInterface is replaced on each getInstance call.
         */
        private var apiContract: ApiContract? = null
        private var apiInterface: ApiInterface? = null

        // The Retrofit service is rebuilt on every call; the instance itself is created once.
        fun getInstance(): ApiContract? {
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(
                ApiInterface::class.java)
            if (apiContract == null) {
                apiContract = ApiContract()
            }
            // Declared nullable although it is non-null once assigned above, so callers must still
            // unwrap it.
            return apiContract
        }
    }

}
