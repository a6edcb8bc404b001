/*
 * Keeps the state of a short-stay listing draft that an advertiser is building. Option catalogues,
 * the user's checked selections, dates and tags are stored in Paper storage, while the draft id
 * and progress flags go to AppPreference. Selection lists are seeded from the catalogues, which
 * setStsSearchOptionsList must write first. They are then turned into comma-separated id queries
 * or display labels. The delete, publish and pause calls all act on the stored draft id, so
 * saveStsId has to run before them, and their results come back through listener callbacks.
 */
package com.beltenor.ibilik.utils.advertiser

import android.app.Activity
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.utils.App
import com.beltenor.ibilik.utils.AppPreference
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.view.advertiser.listener.DeleteListener
import com.beltenor.ibilik.view.advertiser.listener.PublishListener
import com.beltenor.ibilik.view.custom.rangedatepicker.SubTitle
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel
import com.beltenor.starcore.calls.advertiser.calls.ApiRoomRental
import com.beltenor.starcore.calls.advertiser.calls.ApiSTS
import com.beltenor.starcore.calls.advertiser.calls.ApiStrCalendar
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftDelete.DraftDeleteResponse
import com.beltenor.starcore.models.advertiser.models.publish.PublishResponse
import com.beltenor.starcore.models.advertiser.models.roomedit.location.EditRoomLocationResponse
import io.paperdb.Paper
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state: every member lives in the companion object, so callers use
 * StsCreator.member directly and all callers share one storage.
 */
class StsCreator {

    companion object {

        /**
         * Paper keys for the option catalogues written together by setStsSearchOptionsList. The
         * user's checked selections are kept apart, under the *_LIST keys below.
         */
        var STS_TYPE = "AgentstsType"

        var STS_GROUP = "AgentstsGroup"

        var STS_PREFERENCES = "AgentstsPreferences"

        var STS_NATIONALITY = "AgentstsNationality"

        var STS_USER_CONTACTS = "AgentstsUserContacts"

        var STS_ACCOMMODATION = "AgentstsAccommodation"

        var STS_OTHER_PREFERENCES = "AgentstsOtherPreferences"

        /**
         * Selection-list keys hold SelectionModel entries with isChecked flags. They are seeded
         * from a catalogue only when empty, so they keep their checks even after the catalogue is
         * rewritten.
         */
        var STS_OTHER_PREFERENCES_LIST = "AgentstsOtherPreferences_list"
        val STS_ACCOMMODATION_LIST = "Agentsts_accommodation_list"
        val STS_RACE_LIST = "Agentsts_races_list"
        val STS_ARRIVE_AFTER = "AgentstsArriveAfter"
        val STS_ARRIVE_BEFORE = "AgentstsArriveBefore"
        val STS_LEAVE_BEFORE = "AgentstsLeaveBefore"
        val IS_NEXT = "isEdit"
        val IS_SAVE = "isSave"
        /**
         * Holds dates as yyyy-MM-dd strings, not Date objects, so getSelectedDatesQuery can join
         * them directly.
         */
        val STS_SAVED_DATES = "savedDates"

        /**
         * Overwrites the whole stored list. getPreferenceQuery and getSelectedPreferences read
         * this key as it is, with no seeding.
         */
        fun savePref(prefList: ArrayList<SelectionModel>) {
            Paper.book().write(STS_OTHER_PREFERENCES_LIST, prefList)
        }

        fun saveAcco(accoList: ArrayList<SelectionModel>) {
            Paper.book().write(STS_ACCOMMODATION_LIST, accoList)
        }

        fun saveRace(raceList: ArrayList<SelectionModel>) {
            Paper.book().write(STS_RACE_LIST, raceList)
        }


        /**
         * Returns the stored selection list, or if it is missing or empty, builds an unchecked one
         * from the STS_OTHER_PREFERENCES catalogue, copying only each entry's text. The built list
         * is not written back, so it persists only once the caller passes it to savePref. If the
         * catalogue is also absent, the result is an empty list.
         */
        fun getPreferenceList(): ArrayList<SelectionModel> {
            var list: ArrayList<SelectionModel>? = Paper.book().read(STS_OTHER_PREFERENCES_LIST)
            if (list == null || list.isEmpty()) {
                list = ArrayList()
                if (getRoomOtherPreferences()!=null){
                    for (model in getRoomOtherPreferences()!!) {
                        list.add(SelectionModel(model.text, false))
                    }
                }
            }
            return list
        }
        /**
         * Same pattern as getPreferenceList, but it carries each catalogue entry's mId. That lets
         * getAccommodationQuery send ids rather than titles.
         */
        fun getAccommodationList(): ArrayList<SelectionModel> {
            var list: ArrayList<SelectionModel>? = Paper.book().read(STS_ACCOMMODATION_LIST)
            if (list == null || list.isEmpty()) {
                list = ArrayList()
                if (getRoomAccommodations()!=null) {
                    for (model in getRoomAccommodations()!!) {
                        list.add(SelectionModel(model.mTitle, false, model.mId))
                    }
                }
            }
            return list
        }

        /**
         * Seeds from the STS_PREFERENCES catalogue through gePreferences with a non-null
         * assertion. When the race list is empty, that catalogue must already have been stored or
         * this throws.
         */
        fun getRacesList(): ArrayList<SelectionModel> {
            var list: ArrayList<SelectionModel>? = Paper.book().read(STS_RACE_LIST)
            if (list == null || list.isEmpty()) {
                list = ArrayList()
                for (model in gePreferences()!!) {
                    list.add(SelectionModel(model.mTitle, false, model.mId))
                }
            }
            return list
        }

        /**
         * Builds the backend query from checked entries by prepending ids, so the order comes out
         * reversed. Example: checked ids 3 then 7 give "3,", then "7,3,", and after the trailing
         * comma is removed, "7,3". It returns "" when nothing has been saved, because it does not
         * seed from the catalogue.
         */
        fun getPreferenceQuery(): String {
            val list: ArrayList<SelectionModel>? = Paper.book().read(STS_OTHER_PREFERENCES_LIST)
            var prefQuery = ""
            if (list != null && !list.isEmpty()) {
                for (model in list) {
                    if (model.isChecked) {
                        prefQuery = model.mId + "," + prefQuery
                    }
                }
            }
            return prefQuery.removeSuffix(",")
        }
        /**
         * Same prepend-then-trim logic as getPreferenceQuery, applied to the accommodation
         * selection list.
         */
        fun getAccommodationQuery(): String {
            val list: ArrayList<SelectionModel>? = Paper.book().read(STS_ACCOMMODATION_LIST)
            var accoQuery = ""
            if (list != null && !list.isEmpty()) {
                for (model in list) {
                    if (model.isChecked) {
                        accoQuery = model.mId + "," + accoQuery
                    }
                }
            }
            return accoQuery.removeSuffix(",")
        }

        /**
         * Reads the selection list, not the catalogue key. Returns "Select" only when nothing is
         * stored, and "" when entries exist but none are checked. Names are prepended, so the
         * order is reversed.
         */
        fun getSelectedPreferences(): String {
            val list: ArrayList<SelectionModel>? = Paper.book().read(STS_OTHER_PREFERENCES_LIST)
            var prefString = "Select"
            if (list != null && !list.isEmpty()) {
                prefString = ""
                for (model in list) {
                    if (model.isChecked) {
                        // Unlike the query methods, no trailing comma is removed. Checked texts A
                        // then B give "B,A,".
                        prefString = model.text + "," + prefString
                    }
                }
            }
            return prefString
        }


        /**
         * Returns "Select" only when no list is stored. A stored list with nothing checked gives
         * "0 selected", and two checked entries give "2 selected".
         */
        fun getSelectedAccommidationCount(): String {
            var count = 0
            val list: ArrayList<SelectionModel>? = Paper.book().read(STS_ACCOMMODATION_LIST)
            var prefString = "Select"
            if (list != null && !list.isEmpty()) {
                for (model in list) {
                    if (model.isChecked) {
                        count++
                    }
                }
                prefString = "$count selected"
            }
            return prefString
        }


        /**
         * Overwrites all ten catalogue keys in one go. The *_LIST selection lists are left alone
         * and pick up catalogue changes only when they are empty.
         */
        fun setStsSearchOptionsList(
            roomType: ArrayList<SelectionModel>,
            accommodations: ArrayList<RoomOptionsViewModel>,
            preferences: ArrayList<RoomOptionsViewModel>,
            group: ArrayList<RoomOptionsViewModel>,
            nationality: ArrayList<String>,
            contacts: ArrayList<RoomOptionsViewModel>,
            otherPreferences: ArrayList<SelectionModel>,
            arriveAfter: ArrayList<SelectionModel>,
            arriveBefore: ArrayList<SelectionModel>,
            leaveBefore: ArrayList<SelectionModel>
        ) {
            Paper.book().write(STS_TYPE, roomType)
            Paper.book().write(STS_ACCOMMODATION, accommodations)
            Paper.book().write(STS_PREFERENCES, preferences)
            Paper.book().write(STS_GROUP, group)
            Paper.book().write(STS_NATIONALITY, nationality)
            Paper.book().write(STS_USER_CONTACTS, contacts)
            Paper.book().write(STS_OTHER_PREFERENCES, otherPreferences)
            Paper.book().write(STS_ARRIVE_AFTER, arriveAfter)
            Paper.book().write(STS_ARRIVE_BEFORE, arriveBefore)
            Paper.book().write(STS_LEAVE_BEFORE, leaveBefore)

        }

        /**
         * Reads the catalogue under ShortStaySearchUtils.STR_TYPE, not STS_TYPE. It builds a fresh
         * unchecked list on every call, so checks are never kept here. The result is typed
         * non-null, so that key must already hold a list.
         */
        fun getRoomTypeList(): ArrayList<SelectionModel> {
            val list: ArrayList<SelectionModel> = ArrayList()
            val readList: ArrayList<StrSearchOptionesViewModel> =
                Paper.book().read(ShortStaySearchUtils.STR_TYPE)
            for (r in readList) {
                list.add(SelectionModel(r.mTitle, false, r.mId))
            }
            return list
        }


        /**
         * Nullable return: returns null until setStsSearchOptionsList has stored the nationality
         * catalogue.
         */
        fun getNationalities(): ArrayList<String>? {
            return Paper.book().read(STS_NATIONALITY)
        }


        fun getRoomAccommodations(): ArrayList<RoomOptionsViewModel>? {
            return Paper.book().read(STS_ACCOMMODATION)
        }

        fun gePreferences(): ArrayList<RoomOptionsViewModel>? {
            return Paper.book().read(STS_PREFERENCES)
        }


        /**
         * Like getRoomUserContacts and the arrive/leave getters, this declares a non-null return
         * over a Paper read, so it relies on setStsSearchOptionsList having written the key.
         */
        fun getRoomGroups(): ArrayList<RoomOptionsViewModel> {
            return Paper.book().read(STS_GROUP)
        }


        fun getRoomUserContacts(): ArrayList<RoomOptionsViewModel> {
            return Paper.book().read(STS_USER_CONTACTS)
        }


        fun getRoomOtherPreferences(): ArrayList<SelectionModel>? {
            return Paper.book().read(STS_OTHER_PREFERENCES)
        }

        /**
         * Stored in AppPreference rather than Paper. The empty string stands for "no draft", which
         * deleteDraft, publishDraft and pauseDraft check before calling the API.
         */
        fun saveStsId(stsId: String) {
            Timber.d("DRAFT_ID_SAVE->${stsId}")

            AppPreference.getInstance(App.instance!!).putString("STS_ID", stsId)
        }

        fun getStsId(): String {
            // A missing value reads as "", so a fresh install counts as having no draft.
            return AppPreference.getInstance(App.instance!!).getString("STS_ID") ?: ""
        }

        fun saveImagePath(path: String) {
            AppPreference.getInstance(App.instance!!).putString("IMAGE_PATH_TEMP", path)
        }

        fun getImagePath(): String {
            // Asserted non-null, so saveImagePath must have run first.
            return AppPreference.getInstance(App.instance!!).getString("IMAGE_PATH_TEMP")!!
        }

        fun photoUploaded(status: Boolean) {
            AppPreference.getInstance(App.instance!!).putBoolean("PHOTO_UPLOADED", status)
        }

        /**
         * Defaults to whatever AppPreference returns for an absent key. resetToDefaults sets it
         * back to false.
         */
        fun isPhotoUploaded(): Boolean {
            return AppPreference.getInstance(App.instance!!).getBoolean("PHOTO_UPLOADED")
        }

        fun saveRoomImageType(imageType: String) {
            AppPreference.getInstance(App.instance!!).putString("IMAGE TYPE", imageType)
        }

        fun getRoomImageType(): String? {
            return AppPreference.getInstance(App.instance!!).getString("IMAGE TYPE")
        }

        fun roomCreated(status: Boolean) {
            AppPreference.getInstance(App.instance!!).putBoolean("ROOM_CREATED", status)
        }

        fun getRoomCreated(): Boolean {
            return AppPreference.getInstance(App.instance!!).getBoolean("ROOM_CREATED")
        }

        fun getArriveBefore(): ArrayList<SelectionModel> {
            return Paper.book().read(STS_ARRIVE_BEFORE)
        }

        fun getArriveAfter(): ArrayList<SelectionModel> {
            return Paper.book().read(STS_ARRIVE_AFTER)
        }

        fun getLeaveBefore(): ArrayList<SelectionModel> {
            return Paper.book().read(STS_LEAVE_BEFORE)
        }

        /**
         * Clears the draft id and the uploaded/created flags, then unchecks and saves the
         * accommodation and preference selections. Saving them also persists lists that were just
         * seeded from the catalogues. The race list, dates, tags and image data are not touched.
         */
        fun resetToDefaults() {
            saveStsId("")
            photoUploaded(false)
            roomCreated(false)
            val accoList = getAccommodationList()
            accoList.forEach {
                it.isChecked = false
            }
            saveAcco(accoList)
            val prefList = getPreferenceList()
            prefList.forEach {
                it.isChecked = false
            }
            savePref(prefList)
        }


        /**
         * Locale.US keeps the digits ASCII whatever the device locale is. A new formatter is built
         * on every call because SimpleDateFormat holds mutable state.
         */
        fun getDateAsString(date: Date?): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return format.format(date)
        }
        fun getDateAsStringWithDayFirst(date: Date?): String {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            return format.format(date)
        }


        /**
         * Converts each Date with getDateAsString before storing, so the stored form matches what
         * the backend query expects.
         */
        fun saveSelectedDates(dates: List<Date>) {
            val list: ArrayList<String> = ArrayList()
            for (date in dates) {
                list.add(getDateAsString(date))
            }
            Paper.book().write(STS_SAVED_DATES, list)
        }

        /**
         * Returns null until saveSelectedDates has run. getSelectedDatesQuery then yields "".
         */
        fun getSelectedDates(): ArrayList<String>? {
            return Paper.book().read(STS_SAVED_DATES)
        }

        /**
         * @return dates divided by "," to be sent into backend
         * eg-> 2015-04-15,2014-12-10
         */
        fun getSelectedDatesQuery(): String {
            var query = ""
            val list = getSelectedDates()
            if (list != null && !list.isEmpty()) {
                for (date in list) {
                    // Appends, so dates keep their stored order, unlike the prepend-based
                    // preference and accommodation queries.
                    query += "$date,"
                }
            }
            return query.removeSuffix(",")
        }

        /**
         * Unavailable, holiday and high-price dates are stored as Date objects under fixed literal
         * keys, unlike selected dates, which are stored as strings.
         */
        fun setUnAvailableDates(unAvailable: ArrayList<Date>) {
            Paper.book().write("agent_str_unavailable", unAvailable)
        }
        fun getUnAvailableDates(): ArrayList<Date>? {
            return Paper.book().read("agent_str_unavailable")
        }

        fun setHolidays(holidays: ArrayList<Date>) {
            Paper.book().write("agent_str_holidays", holidays)
        }
        fun setHighPrices(highPrices: ArrayList<Date>) {
            Paper.book().write("agent_str_high_prices", highPrices)
        }

        /**
         * Photo limits are kept as strings. getMaxPics and getMinPics return non-null, so both
         * values must be saved before they are read.
         */
        fun saveMaxPics(maxPic:String){
            Paper.book().write("MAX_PHOTO_STR",maxPic)
        }
        fun getMaxPics():String{
            return Paper.book().read("MAX_PHOTO_STR")
        }
        fun saveMinPics(maxPic:String){
            Paper.book().write("MIN_PHOTO_STR",maxPic)
        }
        fun getMinPics():String{
            return Paper.book().read("MIN_PHOTO_STR")
        }

        fun getHighPrices(): ArrayList<Date>? {
            return Paper.book().read("agent_str_high_prices")
        }

        fun getHolidays(): ArrayList<Date>? {
            return Paper.book().read("agent_str_holidays")
        }

        /**
         * Reads holidays and high prices from ShortStaySearchUtils, not from the agent_str_* keys
         * this class writes. Holidays are added first, then high prices. A date present in both
         * lists yields two SubTitle entries.
         */
        fun getHolidaySubTitles(): ArrayList<SubTitle> {
            val subTitles: ArrayList<SubTitle> = ArrayList()
            if (ShortStaySearchUtils.getHolidays() != null) {
                for (holiday in ShortStaySearchUtils.getHolidays()!!) {
                    val subTitle = SubTitle(holiday, "Holiday")
                    subTitles.add(subTitle)
                }
            }

            if (ShortStaySearchUtils.getHighPrices() != null) {
                for (highPrice in ShortStaySearchUtils.getHighPrices()!!) {
                    val subTitle = SubTitle(highPrice, "HighPrice")
                    subTitles.add(subTitle)
                }
            }
            return subTitles
        }

        /**
         * Delete Current draft being created
         */
        fun deleteDraft(activity: Activity, listener: DeleteListener) {
            // With an empty id, it reports failure at once and makes no network call. Otherwise
            // the response's status flag chooses between draftDeleted and draftDeleteFailed with
            // the server message. Only the success callback is overridden here.
            val stsId = getStsId()
            if (stsId.isNotEmpty()) {
                ApiSTS.instance!!.deleteDraft(activity, getStsId(), object : ApiSTS.DeleteDraftCallback {
                    override fun onDraftDeleteSuccess(draftDeleteResponse: DraftDeleteResponse) {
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

        /**
         * Publish current created draft
         */
        fun publishDraft(activity: Activity, listener: PublishListener) {
            // Same empty-id guard as deleteDraft. The failure text comes from app resources, so
            // App.instance must be set.
            val stsId = getStsId()
            if (stsId.isNotEmpty()) {
                // The server's message is passed to the listener whether the publish succeeds or
                // fails.
                ApiSTS.instance!!.publishDraft(activity,getStsId(), object : ApiRoomRental.PublishDraftCallback {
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

        /**
         * Pause current created draft
         */
        fun pauseDraft(activity: Activity, listener: PublishListener) {
            // Reports through the same PublishListener as publishDraft, so a successful pause also
            // arrives as draftPublished. The listener cannot tell the two apart.
            val stsId = getStsId()
            if (stsId.isNotEmpty()) {
                ApiSTS.instance!!.pauseDraft(activity,getStsId(), object : ApiStrCalendar.saveInfoCallBack {
                    override fun onSavedInfo(editRoomLocationResponse: EditRoomLocationResponse) {
                        if (editRoomLocationResponse.status) {
                            listener.draftPublished(editRoomLocationResponse.message)
                        } else {
                            listener.draftPublishFailed(editRoomLocationResponse.message)
                        }
                    }
                })
            } else {
                listener.draftPublishFailed(App.instance!!.getString(R.string.alert_empty_draft))
            }
        }

        fun saveTags(tags:Array<String>){
            Paper.book().write("STR_Tags",tags)
        }

        /**
         * Non-null return, so saveTags must have stored an array before this is read.
         */
        fun getTags():Array<String>{
            return Paper.book().read("STR_Tags")
        }

        /**
         * Parses the dd/MM/yyyy form, which differs from both output formats above, so it cannot
         * read strings produced by getDateAsString. Input that does not match makes parse throw
         * ParseException.
         */
        fun getDate(dateString: String): Date {
            val format = SimpleDateFormat("dd/MM/yyyy",Locale.US)
            return format.parse(dateString)
        }

        // Callers read these as properties; the getter functions stay for the others.
        @get:JvmName("stsIdProperty") val stsId get() = getStsId()
        @get:JvmName("tagsProperty") val tags get() = getTags()
        @get:JvmName("preferenceListProperty") val preferenceList get() = getPreferenceList()
        @get:JvmName("accommodationQueryProperty") val accommodationQuery get() = getAccommodationQuery()
        @get:JvmName("accommodationListProperty") val accommodationList get() = getAccommodationList()
        @get:JvmName("holidaySubTitlesProperty") val holidaySubTitles get() = getHolidaySubTitles()
    }
}
