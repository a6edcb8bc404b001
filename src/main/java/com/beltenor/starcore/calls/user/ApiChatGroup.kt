/*
 * Sends chat-group requests to the server and turns each reply into a callback or an error dialog.
 * Each request method first checks connectivity with CoreUtils and returns quietly when offline.
 * Otherwise it builds a Retrofit Call from the shared apiInterface and passes it to
 * ApiCallClass.callApi. The listener handed to callApi parses the raw string body with
 * CoreUtils.gson into a response model and then calls the caller's callback interface. getInstance
 * sets apiInterface, so it must run before any request method. Empty bodies, parse exceptions,
 * onWebServiceError and, in most methods, a false status end in CoreUtils.showErrorDialog instead
 * of a callback.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.chat.addchat.AddToChatResponse
import com.beltenor.starcore.models.user.chat.addchatroom.AddToChatRoomResponse
import com.beltenor.starcore.models.user.chat.chatlist.ChatListResponse
import com.beltenor.starcore.models.user.chat.checkchat.GetChatGroupResponse
import com.beltenor.starcore.models.user.chat.infochat.ChatInfoData
import com.beltenor.starcore.models.user.chat.infochat.ChatInfoResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import retrofit2.Call

import timber.log.Timber

/**
 * Instances hold no fields of their own; all shared state lives in the companion, so one instance
 * serves every caller.
 */
class ApiChatGroup {
    companion object {
        private var apiChatGroup: ApiChatGroup? = null;

        /**
         * Stays null until getInstance runs. Every request method dereferences it with !!, so
         * calling one on an instance built directly with ApiChatGroup(), before any getInstance
         * call, throws a NullPointerException.
         */
        private var apiInterface: ApiInterface? = null;

        // The API client is rebuilt on every call; the instance itself is created once.
        public fun getInstance(): ApiChatGroup {
            // Requests always read the field at call time, so they use the client built by the
            // most recent getInstance call.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java);
            if (apiChatGroup == null) {
                apiChatGroup = ApiChatGroup();
            }
            return apiChatGroup!!;
        }
    }

    /**
     * Asks the server whether a group chat already exists for this classified, user and booking.
     * Unlike the other methods, a false status is not treated as an error here: it routes to
     * onChatNotExists.
     */
    fun checkChatStatus(
        activity: Activity,
        userId: String, classifiedId: String, classifiedType: String,
        bookingId: String,
        chatCallBack: ChatCallBack
    ) {
        // When offline, neither callback nor dialog is triggered, so callers must not wait on a
        // callback in this case.
        if (!CoreUtils.isInternetAvailable(activity)) return;
        val call: Call<ResponseBody> =
            apiInterface!!.getChatGroupId(classifiedId, userId, bookingId, classifiedType);
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the error dialog before any parsing and reaches no callback.
                if (baseObject.length == 0) {
                    CoreUtils.showErrorDialog(activity);
                } else {
                    try {
                        val getChatGroupResponse =
                            CoreUtils.gson.fromJson(baseObject, GetChatGroupResponse::class.java);
                        // A missing status throws here; the catch below shows the error dialog,
                        // as for an empty body.
                        if (getChatGroupResponse.status!!) {
                            // isNullOrEmpty covers both a missing data object and a blank id. For
                            // example, data = null or groupChatId = "" both lead to
                            // onChatNotExists.
                            if (!getChatGroupResponse.data?.groupChatId.isNullOrEmpty()) {
                                chatCallBack.onChatExists(getChatGroupResponse.data?.groupChatId!!);
                            } else {
                                chatCallBack.onChatNotExists();
                            }
                        } else {
                            chatCallBack.onChatNotExists();
                        }
                    } catch (ignored: Exception) {
                        ignored.printStackTrace();
                        CoreUtils.showErrorDialog(activity);
                    }
                }
            }

            // Errors show the raw error text in a debug dialog, then the generic error dialog; the
            // callback is never invoked.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * Sends a request and ignores the reply: the success handler does nothing, and only failures
     * surface as dialogs. It passes false as callApi's first argument, where the chat methods pass
     * true.
     */
    fun sendNotiEmail(
        activity: Activity,
        userId: String, classifiedId: String,
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return;
        // classifiedId comes before userId in the endpoint's argument order.
        val call: Call<ResponseBody> = apiInterface!!.sendNotiEmail(classifiedId, userId);
        ApiCallClass.callApi(false, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {

            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * Same shape as sendNotiEmail, but against the sendAlertEmail endpoint: success is silent and
     * errors show dialogs.
     */
    fun sendAlertEmail(
        activity: Activity,
        userId: String, classifiedId: String,
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return;
        val call: Call<ResponseBody> = apiInterface!!.sendAlertEmail(classifiedId, userId);
        ApiCallClass.callApi(false, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {

            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * Adds a user to an existing group chat. On success it calls onGroupChatAdded with an empty
     * string, whereas addChatToRoomServer forwards data from the server.
     */
    fun addChatToServer(
        activity: Activity,
        groupChatId: String, userId: String,
        agentId: String, classifiedId: String, chatCallBack: ChatAddedCallBack,
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return;
        // The endpoint order is groupChatId, agentId, classifiedId, userId, which differs from
        // this method's parameter order.
        val call: Call<ResponseBody> = apiInterface!!.addChatToUser(
            groupChatId, agentId, classifiedId, userId
        );
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.length == 0) {
                    CoreUtils.showErrorDialog(activity);
                } else {
                    try {
                        val payerObject =
                            CoreUtils.gson.fromJson(baseObject, AddToChatResponse::class.java);
                        // A false status shows the error dialog and skips the callback.
                        if (payerObject.isStatus) {
                            chatCallBack.onGroupChatAdded("");
                        } else {
                            CoreUtils.showErrorDialog(activity);
                        }

                    } catch (ignored: Exception) {
                        ignored.printStackTrace();
                        CoreUtils.showErrorDialog(activity);
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * Room variant of addChatToServer, which also sends classifiedType and bookingId.
     */
    fun addChatToRoomServer(
        activity: Activity,
        groupChatId: String, userId: String,
        agentId: String, classifiedId: String,
        classifiedType: String, bookingId: String, chatCallBack: ChatAddedCallBack,
    ) {
        // This log line runs before the connectivity check, so it appears even when the request is
        // never sent.
        Timber.d("This is added to server");
        if (!CoreUtils.isInternetAvailable(activity)) return;
        // Endpoint order: groupChatId, classifiedType, agentId, classifiedId, userId, bookingId.
        val call: Call<ResponseBody> = apiInterface!!.addChatToUserRoom(
            groupChatId, classifiedType, agentId, classifiedId, userId, bookingId
        );
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.length == 0) {
                    CoreUtils.showErrorDialog(activity);
                } else {
                    try {
                        var payerObject =
                            CoreUtils.gson.fromJson(baseObject, AddToChatRoomResponse::class.java);
                        Timber.d("This is added to server ${payerObject}");
                        if (payerObject.isStatus) {
                            // The response's data field is forwarded unchanged as msgToSend.
                            chatCallBack.onGroupChatAdded(payerObject.data);
                        } else {
                            CoreUtils.showErrorDialog(activity);
                        }

                    } catch (ignored: Exception) {
                        ignored.printStackTrace();
                        CoreUtils.showErrorDialog(activity);
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * After a parsed response from checkChatStatus, exactly one of these two methods is called.
     */
    interface ChatCallBack {
        fun onChatExists(groupId: String)
        fun onChatNotExists()
    }

    /**
     * msgToSend is "" when called from addChatToServer and the server's data when called from
     * addChatToRoomServer.
     */
    interface ChatAddedCallBack {
        fun onGroupChatAdded(msgToSend: String)
    }

    interface ChatInfoCallBack {
        fun onChatInfo(groupInfo: ChatInfoData)
    }

    /**
     * Receives the whole ChatListResponse rather than only its data.
     */
    interface ChatListCallBack {
        fun onChatInfo(groupInfo: ChatListResponse)
    }

    /**
     * Fetches details of one group chat. If status is true but data is null, neither the callback
     * nor a dialog runs, and the request ends silently.
     */
    fun getChatInfo(
        activity: Activity, groupChatId: String,
        chatInfoCallBack: ChatInfoCallBack,
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return;
        val call: Call<ResponseBody> = apiInterface!!.chatInfo(groupChatId);
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.length == 0) {
                    CoreUtils.showErrorDialog(activity);
                } else {
                    try {
                        val payerObject =
                            CoreUtils.gson.fromJson(baseObject, ChatInfoResponse::class.java);
                        // As in checkChatStatus, a null status throws here and ends in the catch
                        // below, which shows the error dialog.
                        if (payerObject.status!!) {
                            if (payerObject.data != null) {
                                chatInfoCallBack.onChatInfo(payerObject.data!!);
                            }
                        } else {
                            CoreUtils.showErrorDialog(activity);
                        }
                    } catch (ignored: Exception) {
                        ignored.printStackTrace();
                        CoreUtils.showErrorDialog(activity);
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }

    /**
     * Fetches the chat list; the endpoint takes no arguments from this method.
     */
    fun getChatList(
        activity: Activity,
        chatListCallBack: ChatListCallBack,
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) return;
        val call: Call<ResponseBody> = apiInterface!!.getChatList();
        ApiCallClass.callApi(true, activity, call, object :
            BaseListener.OnWebServiceCompleteListener<String> {
            @Suppress("UNCHECKED_CAST")
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.length == 0) {
                    CoreUtils.showErrorDialog(activity);
                } else {
                    try {
                        val payerObject =
                            CoreUtils.gson.fromJson(baseObject, ChatListResponse::class.java);
                        if (payerObject.status!!) {
                            // Data must be non-null for the callback to run, yet the full response
                            // object is passed on, so callers can read data and any other response
                            // fields.
                            if (payerObject.data != null) {
                                chatListCallBack.onChatInfo(payerObject);
                            }
                        } else {
                            CoreUtils.showErrorDialog(activity);
                        }
                    } catch (ignored: Exception) {
                        // Any parse failure shows the error dialog, and chatListCallBack is not
                        // called.
                        ignored.printStackTrace();
                        CoreUtils.showErrorDialog(activity);
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString());
                CoreUtils.showErrorDialog(activity);
            }

        });
    }
}
