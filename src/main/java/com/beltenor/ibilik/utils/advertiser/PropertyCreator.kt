/*
 * Keeps the advertiser's in-progress property draft in app preferences and sends publish or delete
 * requests for it. Each companion function opens AppPreference through App.instance!!, so all of
 * them throw if the application instance is not set. The stored draft id is the shared state:
 * saveDraftID writes it, getDraftID normalises it, and publishDraft and deleteDraft call the API
 * only when it is not -1. resetToDefaults writes -1 back, so after it both requests fail locally
 * without a network call.
 */
package com.beltenor.ibilik.utils.advertiser

import android.app.Activity
import com.beltenor.ibilik.R
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.constants.AppConstants.Companion.PACKAGE_DELUX
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.starcore.calls.advertiser.calls.ApiNewPropertyDraft
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete.DraftDeleteResponse
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse
import timber.log.Timber

class PropertyCreator {

    companion object {

        fun photoUploaded(status : Boolean) {
            AppPreference.getInstance(App.instance!!).putBoolean("PHOTO_UPLOADED", status)
        }

        fun isPhotoUploaded() : Boolean {
            return AppPreference.getInstance(App.instance!!).getBoolean("PHOTO_UPLOADED")
        }

        fun draftCreated(status: Boolean) {
            AppPreference.getInstance(App.instance!!).putBoolean("DRAFT_CREATED", status)
        }

        fun getDraftCreated(): Boolean {
            return AppPreference.getInstance(App.instance!!).getBoolean("DRAFT_CREATED")
        }

        fun saveDraftID(draftID: Int) {
            Timber.d("DRAFT_ID_SAVE->" + draftID)
            AppPreference.getInstance(App.instance!!).putInt("DRAFT_ID", draftID )
        }

        /**
         * Example: a stored 57 returns 57, while a stored 0 or -1 both return -1, the only value
         * publishDraft and deleteDraft check against.
         */
        fun getDraftID() : Int {
            val draftID = AppPreference.getInstance(App.instance!!).getInt("DRAFT_ID")

            // An unset value (0) is treated the same as no draft (-1)
            return if (draftID == 0 || draftID == -1) -1 else draftID
        }

        fun saveSelectedPackage(selectedPackage: String) {
            AppPreference.getInstance(App.instance!!).putString("PACKAGE_NAME", selectedPackage)
        }

        fun getSelectedPackage() : String {
            val selectedPackage = AppPreference.getInstance(App.instance!!).getString("PACKAGE_NAME")

            // A null or empty value falls back to PACKAGE_DELUX ("deluxe"), the same value
            // resetToDefaults stores.
            return if (selectedPackage.isNullOrEmpty()) PACKAGE_DELUX else selectedPackage
        }

        fun saveImagePath(path: String) {
            AppPreference.getInstance(App.instance!!).putString("IMAGE_PATH_TEMP", path)
        }

        fun getImagePath() : String {
            // The !! throws when getString gives null, so saveImagePath has to run before this is
            // read.
            return AppPreference.getInstance(App.instance!!).getString("IMAGE_PATH_TEMP")!!
        }

        fun setBlurbAllowance(allow: Int) {
            AppPreference.getInstance(App.instance!!).putInt("BLURB_ALLOW", allow)
        }

        fun getBlurbAllowance()  : Int {
            return AppPreference.getInstance(App.instance!!).getInt("BLURB_ALLOW")
        }

        fun setBlurbMinimum(minBlurb : Int) {
            AppPreference.getInstance(App.instance!!).putInt("BLURB_MIN", minBlurb)
        }

        fun getBlurbMinimum() : Int {
            return AppPreference.getInstance(App.instance!!).getInt("BLURB_MIN")
        }

        /**
         * Only the draft id, package, blurb allowance and both flags are reset; the blurb minimum
         * and the temporary image path keep their stored values.
         */
        fun resetToDefaults() {
            saveDraftID(-1)
            saveSelectedPackage(PACKAGE_DELUX)
            setBlurbAllowance(2)
            photoUploaded(false)
            draftCreated(false)
        }
        fun publishDraft(activity: Activity, listener : PublishListener) {
            // With no stored draft the listener gets the alert_empty_draft string and no request
            // is sent.
            if (getDraftID() != -1) {
                val publishDraft = ApiNewPropertyDraft.getInstance()!!
                publishDraft.publishDraft(activity, getDraftID().toString(), object : ApiNewPropertyDraft.PublishDraftCallback{
                    override fun onSuccess(publishResponse: PublishResponse) {
                        // The server's status flag picks the listener method, and its message is
                        // passed on in both cases.
                        if(publishResponse.status) {
                            listener.draftPublished(publishResponse.message)
                        } else {
                            listener.draftPublishFailed(publishResponse.message)
                        }
                    }
                })
            } else {
                listener.draftPublishFailed( App.instance!!.getString(R.string.alert_empty_draft))
            }
        }

        /**
         * A successful delete leaves the stored draft id in place; nothing here clears it, so
         * resetToDefaults or saveDraftID(-1) has to be called separately.
         */
        fun deleteDraft(activity: Activity, listener: DeleteListener) {
            if (getDraftID() != -1) {
                val deleteDraft = ApiNewPropertyDraft.getInstance()!!
                deleteDraft.deleteDraft(activity, getDraftID().toString(), object : ApiNewPropertyDraft.DeleteDraftCallback{
                    override fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse) {
                        if (draftDeleteResponse.status) {
                            listener.draftDeleted()
                        } else {
                            listener.draftDeleteFailed(draftDeleteResponse.message)
                        }
                    }

                })
            } else {
                // Without a stored draft, failure is reported at once with a fixed text rather
                // than a string resource.
                listener.draftDeleteFailed("Draft does not exist")
            }
        }

        // Callers read the draft id as a property; getDraftID stays for the others.
        @get:JvmName("draftIDProperty") val draftID get() = getDraftID()
    }
}
