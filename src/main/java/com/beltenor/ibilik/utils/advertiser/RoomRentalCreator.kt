/*
 * Keeps a room-rental draft's state on the device and sends draft actions to the server. Option
 * lists and the user's ticked choices are stored in Paper under the companion's keys, while the
 * draft id, photo flags and image type go to AppPreference. Every member sits in the companion
 * object, so all callers share one store. setRoomSearchOptionsList fills the lists, the list
 * getters build checkable copies from them, and the query and summary functions turn ticked
 * entries into strings. deleteDraft, publishDraft and pauseDraft act only when saveRoomId has
 * stored an id, and resetToDefaults clears that id along with the ticks.
 */
package com.beltenor.ibilik.utils.advertiser

import android.app.Activity
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.calls.advertiser.calls.ApiStrCalendar
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete.DraftDeleteResponse
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import io.paperdb.Paper
import timber.log.Timber

class RoomRentalCreator {
    /**
     * Static-style holder: nothing is kept in instance fields, and every getter reads the store
     * again on each call, so a value written by one screen is seen by the next read anywhere.
     */
    companion object {

        // Paper keys for the stored room option lists
        var ROOM_TYPE = "AgentroomType"
        /**
         * These keys are var, so reassigning one at runtime sends later reads and writes to a
         * different Paper entry, and lists written under the old key are no longer found.
         */
        var ROOM_GROUP = "AgentroomGroup"
        var ROOM_PREFERENCES = "AgentroomPreferences"
        var ROOM_NATIONALITY = "AgentroomNationality"
        var ROOM_USER_CONTACTS = "AgentroomUserContacts"
        var ROOM_LEASE = "AgentroomLease"
        var ROOM_OCCUPATION = "AgentroomOccupation"
        var ROOM_ACCOMMODATION = "AgentroomAccommodation"
        var ROOM_OTHER_PREFERENCES = "AgentroomOtherPreferences"

        /**
         * The accommodation choices are kept under their own key, apart from ROOM_ACCOMMODATION,
         * which holds the raw option list. ROOM_OTHER_PREFERENCES serves as both the option list
         * and the ticked selection.
         */
        val ROOM_ACCOMMODATION_LIST = "Agentroom_accommodation_list"
        val ROOM_COUNTRY = "Agent_roomCountry"
        val IS_NEXT = "isEdit"
        val IS_SAVE = "isSave"

        fun savePref(prefList: java.util.ArrayList<SelectionModel>) {
            Paper.book().write(ROOM_OTHER_PREFERENCES, prefList)
        }

        fun saveAcco(accoList: java.util.ArrayList<SelectionModel>) {
            Paper.book().write(ROOM_ACCOMMODATION_LIST, accoList)
        }

        fun getPreferenceList(): java.util.ArrayList<SelectionModel> {
            // When nothing is stored, Paper returns null, which the branch below treats like an
            // empty list.
            var prefList = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_OTHER_PREFERENCES)
            if (prefList.isNullOrEmpty()) {
                prefList = ArrayList()
                // getRoomPreferences reads the same key as above, so this fallback only copies
                // entries if that read now returns some. Otherwise the caller gets a new empty
                // list, which is not saved.
                val roomPref = getRoomPreferences()
                roomPref?.let { pref ->
                    pref.forEach {
                        prefList.add(SelectionModel(it.text, it.isChecked, it.mId))
                    }
                }
            }
            return prefList
        }

        fun getAccommodationList(): java.util.ArrayList<SelectionModel> {
            // A non-empty saved selection wins; only when it is missing or empty is a fresh list
            // built from the option list.
            var accoList = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_ACCOMMODATION_LIST)
            if (accoList.isNullOrEmpty()) {
                accoList = ArrayList()
                getRoomAccommodations()?.let { accommodation ->
                    accommodation.forEach {
                        // Every entry built here starts unticked, with mTitle as the text and
                        // mValue as the id. The list is not written back until saveAcco is called.
                        accoList.add(SelectionModel(it.mTitle, false, it.mValue))
                    }
                }
            }
            return accoList
        }

        fun getPreferenceQuery(): String {
            var query = ""
            val roomPref = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_OTHER_PREFERENCES)
            if (!roomPref.isNullOrEmpty()) {
                roomPref.forEach {
                    if (it.isChecked) {
                        // Each ticked id is prepended, so the output order is the reverse of the
                        // list. For example, ticked ids 3 then 7 give "3," then "7,3,", and
                        // removing the trailing comma leaves "7,3".
                        query = "${it.mId},$query"
                    }
                }
            }
            // Returns an empty string when nothing is stored or nothing is ticked.
            return query.removeSuffix(",")
        }

        fun getAccommodationQuery(): String {
            var query = ""
            val accommodationList = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_ACCOMMODATION_LIST)
            if (!accommodationList.isNullOrEmpty()) {
                accommodationList.forEach {
                    if (it.isChecked) {
                        // Same reverse-order build as getPreferenceQuery. Ticked ids 5 and 9 yield
                        // "9,5".
                        query = "${it.mId},$query"
                    }
                }
            }
            return query.removeSuffix(",")
        }

        fun getSelectedPreferences(): String {
            // "Any" is returned when no list is stored or no entry is ticked. removeSuffix leaves
            // "Any" unchanged.
            var mPreferences = "Any"

            val roomPref = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_OTHER_PREFERENCES)
            if (!roomPref.isNullOrEmpty()) {
                var text = ""
                roomPref.forEach {
                    if (it.isChecked) {
                        // Texts are prepended with a ", " separator. Ticked "Wifi" then "Parking"
                        // give "Parking, Wifi, ", trimmed to "Parking, Wifi".
                        text = "${it.text}, $text"
                    }
                }
                if (!text.isNullOrEmpty()) {
                    mPreferences = text
                }
            }
            return mPreferences.removeSuffix(", ")
        }

        fun getSelectedAccommidationCount(): String {
            var mCounts = "Any"

            val accommodation = Paper.book().read<java.util.ArrayList<SelectionModel>>(ROOM_ACCOMMODATION_LIST)
            if (!accommodation.isNullOrEmpty()) {
                var count = 0
                accommodation.forEach {
                    if (it.isChecked) {
                        count++
                    }
                }
                // For example, two ticked entries give "2 selected". A count of zero keeps "Any"
                // instead of "0 selected".
                val text = "$count selected"
                if (count != 0) {
                    mCounts = text
                }
            }
            return mCounts
        }

        fun setRoomSearchOptionsList(roomType: java.util.ArrayList<RoomOptionsViewModel>,
                                     accommodations: java.util.ArrayList<RoomOptionsViewModel>,
                                     preferences: java.util.ArrayList<RoomOptionsViewModel>,
                                     group: java.util.ArrayList<RoomOptionsViewModel>,
                                     nationality: java.util.ArrayList<SelectionModel>,
                                     lease: java.util.ArrayList<RoomOptionsViewModel>,
                                     contacts: java.util.ArrayList<RoomOptionsViewModel>,
                                     occupation: java.util.ArrayList<RoomOptionsViewModel>,
                                     otherPreferences: java.util.ArrayList<SelectionModel>) {

            // Every write replaces the whole stored list. Writing otherPreferences also overwrites
            // the user's ticked preferences, because that key doubles as the selection store.
            Paper.book().write(ROOM_TYPE, roomType)
            Paper.book().write(ROOM_ACCOMMODATION, accommodations)
            Paper.book().write(ROOM_PREFERENCES, preferences)
            Paper.book().write(ROOM_GROUP, group)
            Paper.book().write(ROOM_NATIONALITY, nationality)
            Paper.book().write(ROOM_LEASE, lease)
            Paper.book().write(ROOM_USER_CONTACTS, contacts)
            Paper.book().write(ROOM_OCCUPATION, occupation)
            Paper.book().write(ROOM_OTHER_PREFERENCES, otherPreferences)
        }

        fun getRoomTypeList() : java.util.ArrayList<RoomOptionsViewModel> {
            return Paper.book().read(ROOM_TYPE)
        }

        fun getNationalities() : java.util.ArrayList<String> {
            val stored = Paper.book().read<java.util.ArrayList<Any>>(ROOM_NATIONALITY)
            // Entries may be SelectionModel objects, which contribute their text, or any other
            // stored object, which contributes its toString() value.
            return stored.mapTo(java.util.ArrayList<String>()) { (it as? SelectionModel)?.text ?: it.toString() }
        }

        /**
         * ROOM_COUNTRY is never written in this class, so the result depends on what other code
         * has stored under that key.
         */
        fun getCountries() : java.util.ArrayList<String>? {
            return Paper.book().read(ROOM_COUNTRY)
        }

        fun getRoomAccommodations() : java.util.ArrayList<RoomOptionsViewModel>? {
            return Paper.book().read(ROOM_ACCOMMODATION)
        }

        fun gePreferences() : java.util.ArrayList<RoomOptionsViewModel> {
            return Paper.book().read(ROOM_PREFERENCES)
        }

        fun getRoomGroups() : java.util.ArrayList<RoomOptionsViewModel> {
            // The value is read untyped and cast, so the result is whatever list was written under
            // ROOM_GROUP by setRoomSearchOptionsList.
            return Paper.book().read<Any>(ROOM_GROUP) as java.util.ArrayList<RoomOptionsViewModel>
        }

        fun getRoomLeaseList() : java.util.ArrayList<RoomOptionsViewModel> {
            return Paper.book().read<Any>(ROOM_LEASE) as java.util.ArrayList<RoomOptionsViewModel>
        }

        fun getRoomUserContacts() : java.util.ArrayList<RoomOptionsViewModel> {
            return Paper.book().read<Any>(ROOM_USER_CONTACTS) as java.util.ArrayList<RoomOptionsViewModel>
        }

        fun getRoomOccupation() : java.util.ArrayList<RoomOptionsViewModel> {
            return Paper.book().read<Any>(ROOM_OCCUPATION) as java.util.ArrayList<RoomOptionsViewModel>
        }

        fun getRoomPreferences() : java.util.ArrayList<SelectionModel>? {
            return Paper.book().read(ROOM_OTHER_PREFERENCES)
        }

        fun saveRoomId(roomId: String) {
            Timber.d("DRAFT_ID_SAVE->${roomId}")
            // The id is kept in AppPreference, not Paper. An empty string, as written by
            // resetToDefaults, makes getRoomId look like no draft exists.
            AppPreference.getInstance(App.instance!!)!!.putString("ROOM_ID", roomId)
        }

        fun getRoomId() : String {
            // Falls back to "" when getString returns null, so callers can test for an empty id
            // instead of a null one.
            return AppPreference.getInstance(App.instance!!)!!.getString("ROOM_ID") ?: ""
        }

        fun saveImagePath(path: String) {
            AppPreference.getInstance(App.instance!!)!!.putString("IMAGE_PATH_TEMP", path)
        }

        fun getImagePath() : String {
            // If getString returns null, the !! throws, so saveImagePath has to run before this is
            // read.
            return AppPreference.getInstance(App.instance!!)!!.getString("IMAGE_PATH_TEMP")!!
        }

        fun photoUploaded(status: Boolean) {
            AppPreference.getInstance(App.instance!!)!!.putBoolean("PHOTO_UPLOADED", status)
        }

        fun isPhotoUploaded(): Boolean {
            return AppPreference.getInstance(App.instance!!)!!.getBoolean("PHOTO_UPLOADED")
        }

        fun saveRoomImageType(imageType: String) {
            AppPreference.getInstance(App.instance!!)!!.putString("IMAGE TYPE", imageType)
        }

        fun getRoomImageType(): String? {
            return AppPreference.getInstance(App.instance!!)!!.getString("IMAGE TYPE")
        }

        fun roomCreated(status: Boolean) {
            AppPreference.getInstance(App.instance!!)!!.putBoolean("ROOM_CREATED", status)
        }

        fun getRoomCreated(): Boolean {
            return AppPreference.getInstance(App.instance!!)!!.getBoolean("ROOM_CREATED")
        }

        fun saveMaxPics(maxPic: String) {
            Paper.book().write("MAX_PHOTO_ROOM", maxPic)
        }

        fun getMaxPics(): String {
            // Reads back the String written by saveMaxPics. The cast expects that exact type.
            return Paper.book().read<Any>("MAX_PHOTO_ROOM") as String
        }

        fun saveMinPics(maxPic: String) {
            Paper.book().write("MIN_PHOTO_ROOM", maxPic)
        }

        fun getMinPics(): String {
            return Paper.book().read<Any>("MIN_PHOTO_ROOM") as String
        }

        fun saveTags(tags: Array<String>) {
            Paper.book().write("Room_Tags", tags)
        }

        fun getTags(): Array<String> {
            // The stored value is cast back to the Array<String> that saveTags wrote.
            return Paper.book().read<Any>("Room_Tags") as Array<String>
        }

        fun resetToDefaults() {
            // Only the id, the two flags and the ticks are cleared. The image path, image type,
            // photo limits and tags keep their values.
            saveRoomId("")
            photoUploaded(false)
            roomCreated(false)

            // getAccommodationList may build a new list from the option list, so saving here also
            // persists it under ROOM_ACCOMMODATION_LIST with every tick off.
            with (getAccommodationList()) {
                this.forEach { acco ->
                    acco.isChecked = false
                }
                saveAcco(this)
            }

            with(getPreferenceList()) {
                this.forEach { pref ->
                    pref.isChecked = false
                }
                savePref(this)
            }
        }

        // Delete Draft
        fun deleteDraft(activity: Activity, listener: DeleteListener) {
            // The id is checked for emptiness here and read again for the call. With no id, the
            // listener fails at once and no request is made.
            val roomId = getRoomId()
            if (!roomId.isNullOrEmpty()) {
                ApiRoomRental.getInstance()!!.deleteDraft(activity, getRoomId(), object : ApiRoomRental.DeleteDraftCallback {
                    override fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse) {
                        // Only the success callback is implemented. Its status flag decides
                        // between draftDeleted and draftDeleteFailed carrying the server's
                        // message.
                        if (draftDeleteResponse.status) {
                            listener.draftDeleted()
                        } else {
                            listener.draftDeleteFailed(draftDeleteResponse.message)
                        }
                    }
                })
            } else {
                listener.draftDeleteFailed("Draft does not exist")
            }
        }

        // Publish Draft
        fun publishDraft(activity: Activity, listener : PublishListener) {
            val roomId = getRoomId()
            if (!roomId.isNullOrEmpty()) {
                // Follows the same pattern as deleteDraft. The empty-id failure message comes from
                // a string resource instead of a fixed literal.
                ApiRoomRental.getInstance()!!.publishDraft(activity, getRoomId(), object : ApiRoomRental.PublishDraftCallback {
                    override fun onSuccess(publishResponse: PublishResponse) {
                        if (publishResponse.status) {
                            listener.draftPublished(publishResponse.message)
                        } else {
                            listener.draftPublishFailed(publishResponse.message)
                        }
                    }
                })
            } else {
                listener.draftPublishFailed(App.instance!!.getString(R.string.alert_empty_draft))
            }
        }

        // Pause Draft
        fun pauseDraft(activity: Activity, listener: PublishListener) {
            val roomId = getRoomId()
            if (!roomId.isNullOrEmpty()) {
                // The pause reply arrives through the calendar save callback as an
                // EditRoomLocationResponse. It is reported through the publish listener's methods,
                // so the listener cannot tell a pause from a publish by the method that fires.
                ApiRoomRental.getInstance()!!.pauseDraft(activity, getRoomId(), object : ApiStrCalendar.saveInfoCallBack {
                    override fun onSavedInfo(pauseRes: EditRoomLocationResponse) {
                        if (pauseRes.status) {
                            // A successful pause calls draftPublished with the server's message.
                            listener.draftPublished(pauseRes.message)
                        } else {
                            listener.draftPublishFailed(pauseRes.message)
                        }
                    }
                })
            } else {
                listener.draftPublishFailed(App.instance!!.getString(R.string.alert_empty_draft))
            }
        }

        // Callers read these as properties; the getter functions stay for the others.
        @get:JvmName("roomIdProperty") val roomId get() = getRoomId()
        @get:JvmName("tagsProperty") val tags get() = getTags()
        @get:JvmName("countriesProperty") val countries get() = getCountries()
        @get:JvmName("roomImageTypeProperty") val roomImageType get() = getRoomImageType()
        @get:JvmName("selectedPreferencesProperty") val selectedPreferences get() = getSelectedPreferences()
        @get:JvmName("selectedAccommidationCountProperty") val selectedAccommidationCount get() = getSelectedAccommidationCount()
        @get:JvmName("roomTypeListProperty") val roomTypeList get() = getRoomTypeList()
        @get:JvmName("imagePathProperty") val imagePath get() = getImagePath()
        @get:JvmName("accommodationQueryProperty") val accommodationQuery get() = getAccommodationQuery()
        @get:JvmName("roomOccupationProperty") val roomOccupation get() = getRoomOccupation()
        @get:JvmName("roomLeaseListProperty") val roomLeaseList get() = getRoomLeaseList()
        @get:JvmName("roomGroupsProperty") val roomGroups get() = getRoomGroups()
        @get:JvmName("preferenceQueryProperty") val preferenceQuery get() = getPreferenceQuery()
        /**
         * Like the other properties, this runs the full getter on every access and rebuilds the
         * list each time it is read.
         */
        @get:JvmName("accommodationListProperty") val accommodationList get() = getAccommodationList()
    }
}
