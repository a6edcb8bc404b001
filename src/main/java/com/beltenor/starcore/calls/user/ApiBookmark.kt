/*
 * Bookmarks items and fetches bookmark lists and IDs through one shared Retrofit ApiInterface held
 * in the companion object. Each request method returns early when there is no connection.
 * Otherwise it builds a call stamped with BaseConfigModel's mDate and mVc and hands it to
 * ApiCallClass.callApi. The String body that comes back is parsed with Gson into a model, which is
 * passed to the caller's callback interface. Since apiInterface is only set when instance is read,
 * instance must be read before any request method runs.
 */
package com.beltenor.starcore.calls.user

import android.app.Activity
import android.content.Context

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.bookmarkids.BookmarkIdsResponse
import com.beltenor.starcore.models.user.classifiedbookmark.BookmarkResponse
import com.beltenor.starcore.models.user.roomrental.searchresult.RoomSearchResultResponse
import com.beltenor.starcore.models.user.shorttermrental.searchresult.ShortTermResultsResponse
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class ApiBookmark {

    companion object {

        /**
         * Created on the first read of instance and reused on every later read.
         */
        private var apiBookmark: ApiBookmark? = null
        /**
         * Assigned only inside the instance getter, so until that getter has run, the !! in each
         * request method throws.
         */
        private var apiInterface: ApiInterface? = null

        fun getInstance() = instance
        /**
         * A property named instance would get a JVM getter called getInstance, which clashes with
         * the function above; the JvmName renames the getter so both can exist.
         */
        @get:JvmName("instanceProperty") val instance: ApiBookmark
            get() {
                // A new component and ApiInterface are built on every read, so apiInterface is
                // replaced each time even though the same ApiBookmark object is returned.
                val component = DaggerApiClientComponent.create()
                apiInterface = component.exposeRetrofit().create(ApiInterface::class.java)

                if (apiBookmark == null)
                    apiBookmark = ApiBookmark()
                return apiBookmark!!
            }

    }

    /**
     * Toggles or sets a bookmark for id and type, then reports the server's bookmarked flag; empty
     * bodies and errors both report false.
     */
    fun doBookMark(progress: Boolean, activity: Activity, id: String, type: String, bookmarkCallBack: BookMarkCallBack) {

        // When offline, the method returns without calling bookmarkCallBack, so the caller gets no
        // result at all.
        if (!CoreUtils.isInternetAvailable(activity)) return

        // Two separate BaseConfigModel instances supply the date and the mVc value.
        val call = apiInterface!!
                .bookMark(
                        id,
                        type,
                        BaseConfigModel().mDate,
                        BaseConfigModel().mVc

                )

        ApiCallClass.callApi(progress, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {

            override fun onWebServiceComplete(baseObject: String) {
                // An empty body is reported as not bookmarked rather than skipped, so the caller
                // always gets a value once the call completes.
                if (baseObject.isEmpty()) {
                    bookmarkCallBack.onBookmarkSuccess(false)
                } else {
                    val mBookmarkResponse = CoreUtils.getGson().fromJson(baseObject, BookmarkResponse::class.java)
                    bookmarkCallBack.onBookmarkSuccess(mBookmarkResponse.data.bookmarked)
                }
            }

            // Reporting false after the debug dialog lets the caller reset its bookmark state on
            // failure.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
                bookmarkCallBack.onBookmarkSuccess(false)
            }
        })
    }

    /**
     * Builds a one-field body, e.g. mId "42" gives {"classified_ad_id":"42"}.
     */
    fun getBookMarkRequestJson(mId: String): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("classified_ad_id", mId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject.toString()
    }

    /**
     * Same shape as getBookMarkRequestJson but under the developer_ad_id key, e.g.
     * {"developer_ad_id":"42"}.
     */
    fun getBookMarkNewPropertyRequestJson(mId: String): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("developer_ad_id", mId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject.toString()
    }


    interface BookMarkCallBack {
        /**
         * bookMarked is the flag read from BookmarkResponse.data, or false on an empty body or
         * error.
         */
        fun onBookmarkSuccess(bookMarked: Boolean)
    }

    /*Get Bookmarks Start*/

    fun getStrBookmark(progress: Boolean, activity: Activity, listCallback: BookmarkListSTRCallBack) {
        // Offline, empty-body and error cases all end without calling listCallback.
        if (!CoreUtils.isInternetAvailable(activity)) return

        val call = apiInterface!!.getBookmarkedSTRList(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(progress, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body ends here silently, with no callback and no dialog.
                if (baseObject.isEmpty()) return
                val mBookmarkListSTRResponse = CoreUtils.getGson().fromJson(baseObject, ShortTermResultsResponse::class.java)

                listCallback.onBookmarkListSTRSuccess(mBookmarkListSTRResponse)
            }

            // Only the debug dialog is shown; listCallback is not told of the error.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }

    /**
     * Follows the same flow as getStrBookmark but parses the body as RoomSearchResultResponse.
     */
    fun getRentalBookmark(progress: Boolean, activity: Activity, listCallback: RentalBookmarkListCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) return

        val call = apiInterface!!.getBookmarkedRentalList(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(progress, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isEmpty()) return
                val mBookmarkListRentalResponse = CoreUtils.getGson().fromJson(baseObject, RoomSearchResultResponse::class.java)

                listCallback.onRentalBookmarkListSuccess(mBookmarkListRentalResponse)
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }


    interface BookmarkListSTRCallBack {
        fun onBookmarkListSTRSuccess(bookmarkListResponse: ShortTermResultsResponse)
        fun onBookmarkListSTRFailed()
    }

    interface RentalBookmarkListCallBack {
        fun onRentalBookmarkListSuccess(newBookmarkListResponse: RoomSearchResultResponse)
        fun onRentalBookmarkListFailed()
    }
    /*Get Bookmarks End*/

    fun getBookmarkIds(progress: Boolean, activity: Activity, idsCallBack: BookmarkIdsCallBack) {

        if (!CoreUtils.isInternetAvailable(activity)) return

        val call = apiInterface!!.getBookMarkIds(BaseConfigModel().mDate, BaseConfigModel().mVc)

        ApiCallClass.callApi(progress, activity, call, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body ends here before parsing, with no callback.
                if (baseObject.isEmpty()) return
                val mBookMarkIdsResponse = CoreUtils.getGson().fromJson(baseObject, BookmarkIdsResponse::class.java)

                // Gson can yield null for some non-empty bodies, so a null result shows the
                // generic error dialog instead of reaching the callback.
                if (mBookMarkIdsResponse != null) {
                    idsCallBack.onBookmarkIdsSuccess(mBookMarkIdsResponse)
                } else {
                    CoreUtils.showErrorDialog(activity)
                }
            }

            // Shows the debug dialog only; idsCallBack is not called on error.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject.toString())
            }
        })
    }


    interface BookmarkIdsCallBack {
        fun onBookmarkIdsSuccess(bookmarkResponse: BookmarkIdsResponse)
        fun onBookmarkIdsFailed()
    }


}
