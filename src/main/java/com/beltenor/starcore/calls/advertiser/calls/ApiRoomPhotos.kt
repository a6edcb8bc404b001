/*
 * Sends the room-photo requests of an advertiser's room through ApiInterface and turns each raw
 * String reply into either a typed callback or a CoreUtils dialog. getInstance must run before any
 * other method, because it sets the companion's apiInterface, which every method dereferences with
 * !!. Each method first checks the connection, then builds a Retrofit call that ends with the
 * BaseConfigModel mDate and mVc values and hands it to ApiCallClass.callApi. The reply is parsed
 * with the shared Gson from CoreUtils into a response model. Success goes to the method's callback
 * interface; empty bodies, false statuses and service errors mostly go to dialogs instead.
 */
package com.beltenor.starcore.calls.advertiser.calls

import android.app.Activity

import com.beltenor.starcore.ApiCallClass
import com.beltenor.starcore.ApiInterface
import com.beltenor.starcore.BaseListener
import com.beltenor.starcore.DaggerApiClientComponent
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.deleteroomphoto.DeleteRoomPhotoResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.getroomphotos.GetImageGalleryResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.selectroomcover.SelectRoomCoverPhotoResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.updatephototag.UpdatePhotoTagResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.photos.uploadroomphoto.UploadRoomPhotoResponse
import com.beltenor.starcore.models.advertiser.models.phototags.PhotoTagsResponse
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.utils.CoreUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import timber.log.Timber

class ApiRoomPhotos {

    companion object {
        /**
         * Null until the first getInstance call, so calling any request method before then throws
         * a NullPointerException at the !! dereference.
         */
        private var apiInterface: ApiInterface? = null
        /**
         * Created on the first getInstance call and then returned unchanged on every later call.
         */
        private var apiRoomPhotos: ApiRoomPhotos? = null

        fun getInstance(): ApiRoomPhotos {
            // Runs before the null check, so a new Dagger component and ApiInterface are built on
            // every call, even when the existing ApiRoomPhotos is returned.
            apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
            if (apiRoomPhotos == null) {
                apiRoomPhotos = ApiRoomPhotos()
            }
            return apiRoomPhotos!!
        }
    }

    /**
     * Fetches the gallery for roomId. Success here depends on data being non-null, not on a status
     * flag. A reply with data goes to onGetPhotosSuccess, and one without data shows the server
     * message in a dialog.
     */
    fun getRoomPhotos(activity: Activity, roomId: String, callback: GetRoomPhotosCallBack) {
        // With no connection the method returns without a callback or a dialog. Every method in
        // this class behaves the same way, so a caller waiting on its callback gets nothing.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            // Two separate BaseConfigModel instances supply mDate and mVc. Every request in this
            // class appends this same pair after its own arguments.
            val mCall = apiInterface!!.getRoomImageGallery(roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    // An empty body shows the default error dialog and does not reach
                    // onGetPhotosFailed.
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, GetImageGalleryResponse::class.java)
                            if (mResponse.data != null) {
                                // This call sits inside the try, so an exception thrown by the
                                // caller's onGetPhotosSuccess is also caught and turns into
                                // onGetPhotosFailed.
                                callback.onGetPhotosSuccess(mResponse)
                            } else CoreUtils.showErrorDialog(activity, mResponse.message)
                        } catch (e: Exception) {
                            // A parse failure is printed and reported through onGetPhotosFailed.
                            e.printStackTrace()
                            callback.onGetPhotosFailed()
                        }
                    }
                }

                // Errors reported by ApiCallClass show their text in a dialog, and the callback is
                // not called.
                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Uploads a base64 photo for roomId under photoTag. The photoId is sent as given, together
     * with the mimg flag derived from it.
     */
    fun uploadRoomPhoto(activity: Activity, roomId: String, photoTag: String, image64: String, photoId: String, callback: uploadRoomPhotoCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            // "1" when no photo id is given, "0" otherwise
            val mimg: Int = if (photoId.isEmpty()) 1 else 0
            // The base64 string is decoded by CoreUtils.getDecodedPhoto, and the result is sent as
            // the request body under an application/json media type.
            val requestFile: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), CoreUtils.getDecodedPhoto(image64))
            // Example: a photoId of "" gives mimg 1, which is sent as "1". A photoId of "42" gives
            // "0".
            val mCall = apiInterface!!.uploadRoomPhoto(roomId, photoTag, photoId, requestFile, mimg.toString(), BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            Timber.d("RESP_UPLOAD$baseObject")
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, UploadRoomPhotoResponse::class.java)
                            // A false status shows the server message, so onUploadFailed fires
                            // only when parsing or the success handler throws.
                            if (mResponse.status) callback.onUploadSuccess(mResponse)
                            else CoreUtils.showErrorDialog(activity, mResponse.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // localizedMessage can be null. In that case toString() is used, which
                            // still carries the exception class name.
                            callback.onUploadFailed(e.localizedMessage ?: e.toString())
                        }

                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Sends photoId, photoTag and roomId to editRoomPhototag in that order. It follows the same
     * flow as uploadRoomPhoto: a true status goes to onTagUpdated, a false status to a
     * server-message dialog, and exceptions to onUpdateTagFailed.
     */
    fun updatePhotoTag(activity: Activity, photoId: String, photoTag: String, roomId: String, callback: updatePhotoTagCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.editRoomPhototag(photoId, photoTag, roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            Timber.d("PHOTO_UPDATED$baseObject")
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, UpdatePhotoTagResponse::class.java)
                            if (mResponse.status) callback.onTagUpdated(mResponse)
                            else CoreUtils.showErrorDialog(activity, mResponse.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onUpdateTagFailed(e.localizedMessage ?: e.toString())
                        }

                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Removes a photo by its id alone, with no room id in the request. A true status reaches
     * onPhotoRemoved, and parse or handler exceptions reach onRemovePhotoFailed.
     */
    fun deleteRoomPhoto(activity: Activity, photoId: String, callback: deleteRoomPhotoCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.deleteRoomPhoto(photoId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            Timber.d("PHOTO_REMOVE$baseObject")
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, DeleteRoomPhotoResponse::class.java)
                            if (mResponse.status) callback.onPhotoRemoved(mResponse)
                            else CoreUtils.showErrorDialog(activity, mResponse.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onRemovePhotoFailed(e.localizedMessage ?: e.toString())
                        }

                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Marks photoId as the cover, sending only the photo id. Its status handling matches
     * deleteRoomPhoto, but it writes no Timber log before parsing.
     */
    fun selectRoomCoverPhoto(activity: Activity, photoId: String, callback: selectCoverCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.selectRoomCoverPhoto(photoId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, SelectRoomCoverPhotoResponse::class.java)
                            if (mResponse.status) callback.onCoverSelected(mResponse)
                            else CoreUtils.showErrorDialog(activity, mResponse.message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onSelectCoverFailed(e.localizedMessage ?: e.toString())
                        }

                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showErrorDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Fetches the tag choices, upload guide HTML and maximum photo count for roomId.
     * PhotoTagsCallBack has no failure method, so every failure here ends in a dialog instead.
     */
    fun getPhotoTags(activity: Activity, roomId: String, callback: PhotoTagsCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.getRoomPhotoTags(roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, PhotoTagsResponse::class.java)
                            // A false status shows the generic error dialog. The tag
                            // list is converted to an array to match PhotoTagsCallBack.
                            if (mResponse.status) callback.getPhotoTags(mResponse.data.tags.toTypedArray(), mResponse.data.uploadGuideHtml, mResponse.data.maxPhoto)
                            else CoreUtils.showErrorDialog(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure, or an exception thrown by the caller's
                            // getPhotoTags, shows the generic dialog, and the callback is not
                            // called.
                            CoreUtils.showErrorDialog(activity)
                        }

                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    // Service errors here go to showDebugDialog rather than showErrorDialog, as
                    // they also do in savePhotoOrders and checkPhotoTags.
                    CoreUtils.showDebugDialog(activity, baseObject)
                }

            })
        }

    }

    /**
     * Saves the photo order of roomId. photoIds goes to saveRentalPhotoSort as one string, so its
     * format is set by the caller. The reply is read as EditRoomLocationResponse, the type that
     * SaveCallBack receives.
     */
    fun savePhotoOrders(activity: Activity, roomId: String, photoIds: String, callback: SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.saveRentalPhotoSort(roomId, photoIds, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, EditRoomLocationResponse::class.java)
                            // Only a true status reaches onSaved. Otherwise the generic error dialog is shown.
                            if (mResponse.status) callback.onSaved(mResponse)
                            else CoreUtils.showErrorDialog(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Parse failures show the generic dialog, because SaveCallBack offers
                            // no failure method.
                            CoreUtils.showErrorDialog(activity)
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }

            })

        }
    }


    /**
     * Called only when getPhotoTags gets a true status. It receives the tag list converted to an
     * array, the upload guide HTML and the maximum photo count, all taken from the response data.
     */
    interface PhotoTagsCallBack {
        fun getPhotoTags(tags: Array<String>, guide: String, maxPhoto: Int)
    }

    /**
     * onGetPhotosSuccess fires when data is non-null. onGetPhotosFailed fires, with no message,
     * only when parsing or the success handler throws.
     */
    interface GetRoomPhotosCallBack {
        fun onGetPhotosSuccess(photos: GetImageGalleryResponse)
        fun onGetPhotosFailed()
    }

    /**
     * onUploadFailed receives an exception message. An empty body or a false status goes to a
     * dialog instead of this interface.
     */
    interface uploadRoomPhotoCallback {
        fun onUploadSuccess(uploadOk: UploadRoomPhotoResponse)
        fun onUploadFailed(msg: String)
    }

    /**
     * Used by updatePhotoTag. onUpdateTagFailed carries an exception message and never a server
     * message.
     */
    interface updatePhotoTagCallback {
        fun onTagUpdated(updated: UpdatePhotoTagResponse)
        fun onUpdateTagFailed(msg: String)
    }

    /**
     * Used by deleteRoomPhoto. onRemovePhotoFailed fires only on exceptions, not on a false
     * status.
     */
    interface deleteRoomPhotoCallback {
        fun onPhotoRemoved(removed: DeleteRoomPhotoResponse)
        fun onRemovePhotoFailed(msg: String)
    }

    /**
     * Used by selectRoomCoverPhoto. onSelectCoverFailed receives the exception text, never the
     * server message.
     */
    interface selectCoverCallBack {
        fun onCoverSelected(coverPhoto: SelectRoomCoverPhotoResponse)
        fun onSelectCoverFailed(msg: String)
    }

    /**
     * Checks the tags of roomId. Any reply that parses is passed to onSaved whatever its status,
     * so the caller has to read status itself.
     */
    fun checkPhotoTags(activity: Activity, roomId: String, callback: SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        } else {
            val mCall = apiInterface!!.checkRoomTags(roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
            ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
                override fun onWebServiceComplete(baseObject: String) {
                    if (baseObject.isEmpty()) CoreUtils.showErrorDialog(activity)
                    else {
                        try {
                            val mResponse = CoreUtils.getGson().fromJson(baseObject, EditRoomLocationResponse::class.java)
                            callback.onSaved(mResponse)
                        } catch (e: Exception) {
                            // A parse failure is only printed. No dialog and no callback follow
                            // it.
                            e.printStackTrace()
                        }
                    }
                }

                override fun onWebServiceError(baseObject: String) {
                    CoreUtils.showDebugDialog(activity, baseObject)
                }

            })
        }
    }

    /**
     * Shared by savePhotoOrders, which calls onSaved only on a true status, and by checkPhotoTags,
     * which calls it for every parsed reply.
     */
    interface SaveCallBack {
        fun onSaved(response: EditRoomLocationResponse)
    }

}
