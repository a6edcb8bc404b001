/*
 * Wraps the server calls that manage a listing's photos: loading the gallery, uploading,
 * retagging, deleting, choosing a cover, loading the allowed tags, saving the photo order and
 * checking tags. Every public method first checks connectivity and returns at once if offline. It
 * then builds a call on the shared apiInterface, passing BaseConfigModel's mDate and mVc after its
 * own arguments, and hands the call to ApiCallClass.callApi. The listener parses the returned JSON
 * string with CoreUtils' Gson and passes the typed response to the caller's callback. A blank
 * body, a false status or a transport error ends in a dialog instead. The instance getter must be
 * read before any request method runs, because that getter is what assigns apiInterface.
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

class ApiSTSPhotos {

    /**
     * Holds state shared by every caller: the retrofit interface and the single ApiSTSPhotos
     * object that all request methods run on.
     */
    companion object {
        private var apiInterface: ApiInterface? = null
        private var apiStsPhotos: ApiSTSPhotos? = null

        /**
         * Gives callers a plain function; the JvmName on the property getter below renames it to
         * instanceProperty so that it does not clash with this getInstance at the JVM level.
         */
        fun getInstance() = instance

        @get:JvmName("instanceProperty") val instance: ApiSTSPhotos
            get() {
                // Rebuilt from a new Dagger component on every read, so each getInstance call
                // replaces the client that later requests use. An ApiSTSPhotos built directly with
                // its constructor, before instance has ever been read, finds apiInterface still
                // null and the !! in each method throws.
                apiInterface = DaggerApiClientComponent.create().exposeRetrofit().create(ApiInterface::class.java)
                // The object is made on the first read only; every later read returns that same
                // object with the freshly rebuilt interface.
                if (apiStsPhotos == null) {
                    apiStsPhotos = ApiSTSPhotos()
                }

                return apiStsPhotos!!
            }
    }

    /**
     * onGetPhotosSuccess receives the whole parsed response, and only when its data field is
     * non-null.
     */
    interface GetRoomPhotosCallBack {
        fun onGetPhotosSuccess(photos: GetImageGalleryResponse)
        fun onGetPhotosFailed()
    }

    fun getRoomPhotos(activity: Activity, roomId: String, callback: GetRoomPhotosCallBack) {
        // When offline, the method returns without a dialog and without calling either callback
        // method. Every method in this class behaves the same way, so callers should not wait for
        // a reply in that case.
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // The room id goes first, followed by the date and mVc values read from BaseConfigModel.
        val mCall = apiInterface!!.getStrImageGallery(roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                // An empty body shows the generic error dialog and calls neither callback method.
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val getImageGalleryResponse = CoreUtils.getGson()
                            .fromJson(baseObject, GetImageGalleryResponse::class.java)
                        if (getImageGalleryResponse.data != null) {
                            callback?.onGetPhotosSuccess(getImageGalleryResponse)
                        } else {
                            // A response without data only shows a dialog. onGetPhotosFailed is
                            // called only on a parse failure, so callers must not wait on it here.
                            CoreUtils.showErrorDialog(activity, getImageGalleryResponse.message)
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and reported through onGetPhotosFailed.
                        e.printStackTrace()
                        callback?.onGetPhotosFailed()

                    }

                }
            }

            // Transport or server errors only show a debug dialog with the raw text; no callback
            // method fires. This is the same in every method below.
            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    /**
     * onUploadFailed receives only the text of a parse exception; a false status is reported
     * through a dialog instead.
     */
    interface uploadRoomPhotoCallback {
        fun onUploadSuccess(uploadOk: UploadRoomPhotoResponse)
        fun onUploadFailed(msg: String)
    }

    fun uploadRoomPhoto(
        activity: Activity,
        roomId: String,
        photoTag: String,
        image64: String,
        photoId: String,
        callback: uploadRoomPhotoCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        // The flag depends only on whether photoId is empty. For example, photoId "" sends "1",
        // and photoId "42" sends "0".
        var updatePhoto = "0"
        if (photoId.isNullOrEmpty()) {
            updatePhoto = "1"
        }
        val mCall = apiInterface!!.uploadStsPhoto(
            roomId,
            photoTag,
            photoId,
            RequestBody.create("application/json".toMediaTypeOrNull(), CoreUtils.getDecodedPhoto(image64)),
            updatePhoto,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        // The raw response is logged through Timber with a fixed prefix, before
                        // parsing, so malformed bodies still show in the log.
                        Timber.d("RESP_UPLOAD$baseObject")
                        val uploadOk = CoreUtils.getGson().fromJson(baseObject, UploadRoomPhotoResponse::class.java)
                        // A false status shows the server's message in a dialog and skips both
                        // callback methods.
                        if (uploadOk.status) {
                            callback?.onUploadSuccess(uploadOk)
                        } else {
                            CoreUtils.showErrorDialog(activity, uploadOk.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // localizedMessage can be null, so the exception's toString is used as the
                        // fallback text.
                        callback?.onUploadFailed(e.localizedMessage ?: e.toString())
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    interface updatePhotoTagCallback {
        fun onTagUpdated(updated: UpdatePhotoTagResponse)
        fun onUpdateTagFailed(msg: String)
    }

    /**
     * Sends photoId, photoTag and roomId in that order to editStsPhototag; the reply handling
     * matches uploadRoomPhoto.
     */
    fun updatePhotoTag(
        activity: Activity,
        photoId: String,
        photoTag: String,
        roomId: String,
        callback: updatePhotoTagCallback
    ) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val mCall = apiInterface!!.editStsPhototag(photoId, photoTag, roomId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        Timber.d("PHOTO_UPDATED$baseObject")
                        val updated: UpdatePhotoTagResponse =
                            CoreUtils.getGson().fromJson(baseObject, UpdatePhotoTagResponse::class.java)
                        // As with the upload, only a true status reaches onTagUpdated; a false one
                        // ends in a dialog with the server message.
                        if (updated.status) {
                            callback?.onTagUpdated(updated)
                        } else {
                            CoreUtils.showErrorDialog(activity, updated.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onUpdateTagFailed(e.localizedMessage ?: e.toString())
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    interface deleteRoomPhotoCallback {
        fun onPhotoRemoved(removed: DeleteRoomPhotoResponse)
        fun onRemovePhotoFailed(msg: String)
    }

    /**
     * Deletion is identified by photoId alone; no room id is sent.
     */
    fun deleteRoomPhoto(activity: Activity, photoId: String, callback: deleteRoomPhotoCallback) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val mCall = apiInterface!!.deleteStsPhoto(photoId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        Timber.d("PHOTO_REMOVE$baseObject")
                        val removed: DeleteRoomPhotoResponse =
                            CoreUtils.getGson().fromJson(baseObject, DeleteRoomPhotoResponse::class.java)
                        // A false status shows the server message, and onRemovePhotoFailed is kept
                        // for parse exceptions.
                        if (removed.status) {
                            callback?.onPhotoRemoved(removed)
                        } else {
                            CoreUtils.showErrorDialog(activity, removed.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onRemovePhotoFailed(e.localizedMessage ?: e.toString())
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    interface selectCoverCallBack {
        fun onCoverSelected(coverPhoto: SelectRoomCoverPhotoResponse)
        fun onSelectCoverFailed(msg: String)
    }

    /**
     * The cover is chosen by photoId alone; the reply handling matches deleteRoomPhoto.
     */
    fun selectRoomCoverPhoto(activity: Activity, photoId: String, callback: selectCoverCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val mCall = apiInterface!!.selectStsCoverPhoto(photoId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val selected: SelectRoomCoverPhotoResponse =
                            CoreUtils.getGson().fromJson(baseObject, SelectRoomCoverPhotoResponse::class.java)
                        if (selected.status) {
                            callback?.onCoverSelected(selected)
                        } else {
                            CoreUtils.showErrorDialog(activity, selected.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback?.onSelectCoverFailed(e.localizedMessage ?: e.toString())
                    }
                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    /**
     * Has no failure method. Callers only ever hear about success, which carries the tag list, the
     * upload guide HTML and the photo limit.
     */
    interface PhotoTagsCallBack {
        fun getPhotoTags(tags: Array<String>, guide: String, maxPhoto: Int)
    }

    fun getPhotoTags(activity: Activity, strId: String, callback: PhotoTagsCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }
        val mCall = apiInterface!!.getStrPhotoTags(strId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val photoTags: PhotoTagsResponse =
                            CoreUtils.getGson().fromJson(baseObject, PhotoTagsResponse::class.java)
                        // A false status is dropped silently: there is no dialog and no callback.
                        if (photoTags.status) {
                            // The tag list is turned into an array for the callback. Any exception
                            // while reading data here is caught below and only printed, so the
                            // callback is then skipped.
                            val mTags = photoTags.data.tags.toTypedArray()
                            callback?.getPhotoTags(mTags, photoTags.data.uploadGuideHtml, photoTags.data.maxPhoto)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    interface SaveCallBack {
        fun onSaved(response: EditRoomLocationResponse)
    }

    /**
     * photoIds is sent as one string, exactly as the caller built it, alongside strId. The reply
     * is parsed as an EditRoomLocationResponse.
     */
    fun savePhotoOrders(activity: Activity, strId: String, photoIds: String, callback: SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val mCall = apiInterface!!.saveStrPhotoSort(
            strId,
            photoIds,
            BaseConfigModel().mDate,
            BaseConfigModel().mVc
        )
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val settingResponse: EditRoomLocationResponse =
                            CoreUtils.getGson().fromJson(baseObject, EditRoomLocationResponse::class.java)
                        // Unlike the upload, retag, delete and cover methods, a false status here
                        // shows no dialog and skips onSaved, so nothing visible happens.
                        if (settingResponse.status) {
                            callback?.onSaved(settingResponse)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onWebServiceError(baseObject: String) {
                CoreUtils.showDebugDialog(activity, baseObject)
            }
        })
    }

    /**
     * Reuses SaveCallBack and EditRoomLocationResponse, but the way it treats the reply's status
     * differs from savePhotoOrders.
     */
    fun checkPhotoTags(activity: Activity, strId: String, callback: SaveCallBack) {
        if (!CoreUtils.isInternetAvailable(activity)) {
            return
        }

        val mCall = apiInterface!!.checkStrTags(strId, BaseConfigModel().mDate, BaseConfigModel().mVc)
        ApiCallClass.callApi(true, activity, mCall, object : BaseListener.OnWebServiceCompleteListener<String> {
            override fun onWebServiceComplete(baseObject: String) {
                if (baseObject.isNullOrEmpty())
                    CoreUtils.showErrorDialog(activity)
                else {
                    try {
                        val settingResponse: EditRoomLocationResponse =
                            CoreUtils.getGson().fromJson(baseObject, EditRoomLocationResponse::class.java)
                        // onSaved is called whatever the status is, so the caller must read
                        // response.status itself to tell a passing check from a failing one.
                        callback?.onSaved(settingResponse)

                    } catch (e: Exception) {
                        // A parse failure is only printed; onSaved is not called and no dialog
                        // appears.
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
