/*
 * Looks up, creates and describes chat groups tied to a classified through the shared
 * ApiInterface, with one callback interface per operation. getInstance creates the single
 * ApiChatGroup once, but it rebuilds the Dagger component and reassigns apiInterface on every
 * call, so it must run before any request. Each request is skipped silently when there is no
 * connection, goes through ApiCallClass.callApi, and is parsed with CoreUtils.gson. Callbacks
 * carry only the good outcomes and the not-found case; empty bodies, error responses and false
 * statuses mostly end in CoreUtils.showErrorDialog instead.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.annotation.SuppressLint
import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.chat.infochat.ChatInfoData
import com.beltenor.starcore.models.advertiser.models.chat.addchat.AddToChatResponse
import com.beltenor.starcore.models.advertiser.models.chat.checkchat.GetChatGroupResponse
import com.beltenor.starcore.models.advertiser.models.chat.infochat.ChatInfoResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

class ApiChatGroup {
    companion object {

        @Suppress("StaticFieldLeak")
        private var apiChatGroup: ApiChatGroup? = null

        @SuppressLint("StaticFieldLeak")
        private lateinit var apiInterface: ApiInterface

        fun getInstance(): ApiChatGroup {
            val component = DaggerApiClientComponent.create()
            apiInterface = component.exposeRetrofit().create(ApiInterface::class.java)

            if (apiChatGroup == null) {
                apiChatGroup = ApiChatGroup()
            }
            return apiChatGroup!!
        }
    }


    /**
     * A false status, or a true status with a null or empty groupChatId, calls onChatNotExists. A
     * true status with a non-empty id calls onChatExists. A true status with null data shows the
     * error dialog.
     */
    fun checkChatStatus(
            activity: Activity,
            userId: String,
            classifiedId: String,
            chatCallBack: ChatCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return

        // classifiedId is passed before userId, the reverse of this method's parameters; the
        // positional arguments must keep this order.
        val call: Call<ResponseBody> = `ApiChatGroup`.Companion.apiInterface.getChatGroupId(
                classifiedId,
                userId
        )

        // Every request in this file passes true as callApi's first argument, while the add-token
        // and base-config calls pass false.
        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val response =
                                CoreUtils.gson.fromJson(
                                        baseObject,
                                        GetChatGroupResponse::class.java
                                )

                        // A null status throws here. The catch below logs it and shows the
                        // error dialog.
                        val status = response.status!!
                        if (!status) {
                            chatCallBack.onChatNotExists()
                            return
                        }
                        if (response.data != null) {
                            val groupId = response.data.groupChatId
                            if (!groupId.isNullOrEmpty()) {
                                chatCallBack.onChatExists(groupId.toString())
                                return
                            } else {
                                chatCallBack.onChatNotExists()
                                return
                            }
                        }
                        // This is reached only when status is true but data is null.
                        CoreUtils.showErrorDialog(activity)
                    } catch (e: Exception) {
                        // Parse and null failures are logged and the error dialog is shown.
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        })
    }

    /**
     * onChatExists receives the id after toString, and onChatNotExists covers both a false status
     * and a missing id.
     */
    interface ChatCallBack {
        fun onChatExists(groupId: String)
        fun onChatNotExists()
    }

    /**
     * Registers the group chat for the user, agent and classified. Only success reaches the
     * caller: a false status, an empty body or an error shows the dialog, and ChatAddedCallBack
     * has no failure method.
     */
    fun addChatToServer(
            activity: Activity,
            groupChatId: String,
            userId: String,
            agentId: String,
            classifiedId: String,
            chatCallBack: ChatAddedCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return

        // The arguments go in the order group id, agent, classified, user, which differs from the
        // parameter order above; keep them positional in this order.
        val call = `ApiChatGroup`.Companion.apiInterface.addChatToUser(
                groupChatId,
                agentId,
                classifiedId,
                userId
        )

        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val response = CoreUtils.gson.fromJson(
                                baseObject,
                                AddToChatResponse::class.java
                        )

                        if (response.isStatus) {
                            chatCallBack.onGroupChatAdded()
                        } else {
                            CoreUtils.showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        // A malformed body is logged and the error dialog is shown.
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        })
    }

    interface ChatAddedCallBack {
        fun onGroupChatAdded()
    }

    /**
     * Fetches the details of one group chat and passes its ChatInfoData to the callback.
     */
    fun getChatInfo(
            activity: Activity,
            groupChatId: String,
            chatInfoCallBack: ChatInfoCallBack
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return

        val call: Call<ResponseBody> = `ApiChatGroup`.Companion.apiInterface.chatInfo(groupChatId)

        ApiCallClass.callApi(true, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) {
                    CoreUtils.showErrorDialog(activity)
                } else {
                    try {
                        val response = CoreUtils.gson.fromJson(
                                baseObject,
                                ChatInfoResponse::class.java
                        )
                        // A null status throws and lands in the catch. A true status with null
                        // data ends here with neither a callback nor a dialog.
                        if (response.status!!) {
                            if (response.data != null)
                                chatInfoCallBack.onChatInfo(response.data)
                        } else {
                            CoreUtils.showErrorDialog(activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoreUtils.showErrorDialog(activity)
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showErrorDialog(activity)
            }
        })
    }

    /**
     * onChatInfo is called only when status is true and data is non-null.
     */
    interface ChatInfoCallBack {
        fun onChatInfo(groupInfo: ChatInfoData)
    }
}
