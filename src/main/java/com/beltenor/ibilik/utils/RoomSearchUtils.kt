/*
 * Keeps room-search state, saved selections and search option lists in the default Paper book, all
 * through companion functions, so no instance is needed. setRoomSearchOptionsList stores every
 * option list in one pass. The individual getters read those lists back, and getPreferenceList and
 * getAccommodationList build their default selections from them, so the lists must be stored
 * before either is called. savePref and saveAcco store the user's checked selections, which the
 * query and summary builders then read and join. All values persist across calls because every
 * function goes straight to Paper with no cache here.
 */
package com.beltenor.ibilik.utils

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.starcore.models.user.roomrental.searchfilters.RoomSearchModel
import io.paperdb.Paper

class RoomSearchUtils {

    /**
     * Each property getter and setter gets its own JvmName because the default JVM name, such as
     * getRoomSearchModel, would clash with the function of the same name and signature below.
     */
    companion object {
        // Property forms of the getters and setters below, as Kotlin callers use them.
        var roomSearchModel: RoomSearchModel
            @JvmName("roomSearchModelProperty") get() = getRoomSearchModel()
            @JvmName("roomSearchModelProperty") set(value) = setRoomSearchModel(value)
        var searchText: String
            @JvmName("searchTextProperty") get() = getSearchText()
            @JvmName("searchTextProperty") set(value) = setSearchText(value)
        var keyWords: String
            @JvmName("keyWordsProperty") get() = getKeyWords()
            @JvmName("keyWordsProperty") set(value) = setKeyWords(value)
        var roomID: String
            @JvmName("roomIDProperty") get() = getRoomID()
            @JvmName("roomIDProperty") set(value) = saveRoomID(value)
        /**
         * Assigning null stores false, since the setter passes value == true, while reading gives
         * null when nothing was ever stored.
         */
        var KYCstatus: Boolean?
            @JvmName("kycStatusProperty") get() = getKYCstatus()
            @JvmName("kycStatusProperty") set(value) = setKYCstatus(value == true)
        @get:JvmName("selectedAccommidationCountProperty") val selectedAccommidationCount get() = getSelectedAccommidationCount()
        @get:JvmName("addRoomNationalitiesProperty") val addRoomNationalities get() = getAddRoomNationalities()
        @get:JvmName("roomLeaseListProperty") val roomLeaseList get() = getRoomLeaseList()
        @get:JvmName("roomRacesProperty") val roomRaces get() = getRoomRaces()

        val ROOM_TYPE_DELUXE = 1
        val ROOM_TYPE_STANDARD = 2
        val ROOM_TYPE_BASIC = 3
        val ROOM_TYPE_PREMIUM = 4

        /**
         * These strings are the Paper keys that the functions below read and write.
         */
        var ROOM_PROP_NAME: String = "propName"
        var ROOM_MIN_PRICE: String = "minPrice"
        var ROOM_MAX_PRICE: String = "maxPrice"
        var ROOM_TYPE: String = "roomType"


        var ROOM_GROUP: String = "roomGroup"
        var ROOM_RACES: String = "roomRaces"
        var ROOM_NATIONALITY: String = "roomNationality"
        var ROOM_PREFERENCES: String = "roomPrefer"
        var ROOM_LEASE: String = "roomLease"
        var ROOM_OCCUPATION: String = "roomOccupation"
        var ROOM_ACCOMMODATION = "roomAccommodation"
        var ROOM_OTHER_PREFERENCES: String = "roomOtherPreferences"
        val ROOM_SEARCH_MODEL: String = "roomsearchmodel"
        val ROOM_SEARCH_SORT: String = "roomSortType"
        val ROOM_KEYWORDS: String = "roomKeywords"

        val ROOM_PRICE_TITLES: String = "roomPriceTitles"
        val ROOM_PRICE_VALUES: String = "roomPriceValues"

        var ROOM_ID: String = "roomID"
        var GROUP_CHAT_ID: String = "groupChatId"
        var APPOINTMENT_ID: String = "appointmentId"

        var GROUP_SEARCH_0 = "0"
        var GROUP_SEARCH_1 = "1"
        var GROUP_SEARCH_2 = "2"
        val KYC_STATUS = "kycStatus"

        /**
         * Selections go under the literal key rent_pref_list, which getPreferenceList,
         * getPreferenceQuery and getSelectedPreferences read back.
         */
        fun savePref(prefList:ArrayList<SelectionModel>)
        {
            Paper.book().write("rent_pref_list",prefList)
        }
        fun saveAcco(accoList:ArrayList<SelectionModel>)
        {
            Paper.book().write("rent_acco_list",accoList)
        }
        /**
         * A saved list that is missing or empty is replaced by one unchecked SelectionModel for
         * each string from getRoomPreferences. That default is not written back, so each call
         * builds a fresh copy until savePref stores one. The !! throws if the option lists were
         * never stored.
         */
        fun getPreferenceList():ArrayList<SelectionModel>
        {
            var prefList=Paper.book().read<ArrayList<SelectionModel>>("rent_pref_list")

            if(prefList.isNullOrEmpty()) {
                prefList= ArrayList()
                for (item in getRoomPreferences()!!)
                {
                    prefList.add(SelectionModel(item,false))
                }

            }

            return prefList
        }
        /**
         * Works like getPreferenceList, but the defaults come from the stored accommodation
         * options, taking mTitle as the text and mValue as the value.
         */
        fun getAccommodationList():ArrayList<SelectionModel>
        {
            var accList=Paper.book().read<ArrayList<SelectionModel>>("rent_acco_list")

            if(accList.isNullOrEmpty()) {
                accList= ArrayList()

                for (item in getRoomAccommodations()!!)
                {
                    accList.add(SelectionModel(item.mTitle,false,item.mValue))
                }

            }
            return accList
        }
        /**
         * Each checked item is put in front of the result so far, so the output runs in reverse
         * list order. For example, with A then B checked the string grows from "A, " to "B, A, ",
         * and after the trailing separator is trimmed the result is "B, A". It returns an empty
         * string when nothing is saved or nothing is checked.
         */
        fun getPreferenceQuery():String
        {
            var query=""
            var accList=Paper.book().read<ArrayList<SelectionModel>>("rent_pref_list")
            if(!accList.isNullOrEmpty()) {
                for (item in accList)
                {
                    if(item.isChecked)
                    {
                        query= "${item.text}, $query"
                    }

                }


            }

            query = query.removeSuffix(", ")
            return query
        }
        /**
         * Builds the same reversed, comma-joined string as getPreferenceQuery, but joins each
         * checked item's value rather than its text.
         */
        fun getAccommodationQuery():String
        {
            var query=""
            var accList=Paper.book().read<ArrayList<SelectionModel>>("rent_acco_list")
            if(!accList.isNullOrEmpty()) {
                for (item in accList)
                {
                    if(item.isChecked)
                    {
                        query= "${item.value}, $query"
                    }

                }


            }

            query = query.removeSuffix(", ")
            return query
        }
        /**
         * Builds the same reversed text list as getPreferenceQuery, but falls back to the
         * R.string.text_select label when nothing is saved or nothing is checked. It needs
         * App.instance to be set.
         */
        fun getSelectedPreferences():String
        {
            var query:String=App.instance!!.getString(R.string.text_select)
            var accList=Paper.book().read<ArrayList<SelectionModel>>("rent_pref_list")
            if(!accList.isNullOrEmpty()) {
                query=""
                for (item in accList)
                {
                    if(item.isChecked)
                    {
                        query= "${item.text}, $query"
                    }

                }


            }
           query = query.removeSuffix(", ")
           with(query)
            {
                if(isEmpty()) query=App.instance!!.getString(R.string.text_select)
            }


            return query
        }

        /**
         * Returns the text_select label when no list is saved, "Any" when a list is saved but
         * nothing is checked, and otherwise the count, e.g. two checked gives "2 selected".
         */
        fun getSelectedAccommidationCount():String
        {
            var query:String=App.instance!!.getString(R.string.text_select)
            var accList=Paper.book().read<ArrayList<SelectionModel>>("rent_acco_list")
            if(!accList.isNullOrEmpty()) {
                var itemCount=0

                for (item in accList)
                {
                    if(item.isChecked)
                    {
                        itemCount++
                    }

                }
                query="$itemCount selected"
                if(itemCount==0) query="Any"

            }

            return query
        }

        fun saveRoomID(roomID: String)
        {
            Paper.book().write(ROOM_ID,roomID)
        }
        /**
         * The cast to non-null String throws when no room ID has been stored. getGroupChatId and
         * getAppointmentId below behave the same way for their keys.
         */
        fun getRoomID():String
        {
            return Paper.book().read<String?>(ROOM_ID) as String
        }
        fun setGroupChatId(groupChatId:String)
        {
            Paper.book().write(GROUP_CHAT_ID,groupChatId)
        }

        fun getGroupChatId():String
        {
            return Paper.book().read<String?>(GROUP_CHAT_ID) as String
        }

        fun setAppointmentId(appointmentId:String)
        {
            Paper.book().write(APPOINTMENT_ID,appointmentId)
        }

        fun getAppointmentId():String
        {
            return Paper.book().read<String?>(APPOINTMENT_ID) as String
        }

        fun setKeyWords(keywords: String)
        {
            Paper.book().write(ROOM_KEYWORDS,keywords)
        }
        /**
         * Falls back to an empty string when no keywords are stored.
         */
        fun getKeyWords():String
        {
            return Paper.book().read(ROOM_KEYWORDS, "")
        }
        fun setRoomSearchModel(roomSearchModel: RoomSearchModel)
        {
            Paper.book().write(ROOM_SEARCH_MODEL,roomSearchModel)
        }
        /**
         * When nothing is stored it returns a new RoomSearchModel without saving it, so changes to
         * that object are lost unless setRoomSearchModel is called.
         */
        fun getRoomSearchModel():RoomSearchModel
        {
          return  Paper.book().read(ROOM_SEARCH_MODEL) ?: RoomSearchModel()
        }

        /**
         * Writes each list under this class's keys, and several also under RoomRentalCreator's
         * keys. On that side addRoomPref, userContacts, addRoomOtherPref and countries go in,
         * while race is stored only here.
         */
        fun setRoomSearchOptionsList(roomType:ArrayList<RoomOptionsViewModel>,accommodations:ArrayList<RoomOptionsViewModel>,
                                     race:ArrayList<RoomOptionsViewModel>, group:ArrayList<RoomOptionsViewModel>,
                                     nationality:ArrayList<String>,lease:ArrayList<RoomOptionsViewModel>,
                                     occupation: ArrayList<RoomOptionsViewModel>,otherPreferences: ArrayList<String>,
                                     priceRange:ArrayList<String>,priceRangeToApi:ArrayList<String>, userContacts:ArrayList<RoomOptionsViewModel>,
                                     addRoomPref:ArrayList<RoomOptionsViewModel>,addRoomOtherPref:ArrayList<com.beltenor.ibilik.model.advertiser.SelectionModel>,
                                     countries:ArrayList<String>,
                                     addRoomNationality:ArrayList<com.beltenor.ibilik.model.advertiser.SelectionModel>)
        {
            Paper.book().write(ROOM_TYPE,roomType)
            Paper.book().write(ROOM_ACCOMMODATION,accommodations)
            Paper.book().write(ROOM_RACES,race)

            Paper.book().write(ROOM_GROUP,group)
            Paper.book().write(ROOM_NATIONALITY,nationality)
            Paper.book().write(ROOM_LEASE,lease)
            Paper.book().write(ROOM_OCCUPATION,occupation)
            Paper.book().write(ROOM_OTHER_PREFERENCES,otherPreferences)
            Paper.book().write(ROOM_PRICE_TITLES,priceRange)
            Paper.book().write(ROOM_PRICE_VALUES,priceRangeToApi)
            Paper.book().write(RoomRentalCreator.ROOM_TYPE, roomType)
            Paper.book().write(RoomRentalCreator.ROOM_ACCOMMODATION,accommodations)
            Paper.book().write(RoomRentalCreator.ROOM_PREFERENCES,addRoomPref)
            Paper.book().write(RoomRentalCreator.ROOM_GROUP,group)
            Paper.book().write(RoomRentalCreator.ROOM_NATIONALITY,nationality)
            Paper.book().write(RoomRentalCreator.ROOM_LEASE,lease)
            Paper.book().write(RoomRentalCreator.ROOM_USER_CONTACTS, userContacts)
            Paper.book().write(RoomRentalCreator.ROOM_OCCUPATION,occupation)
            Paper.book().write(RoomRentalCreator.ROOM_OTHER_PREFERENCES,addRoomOtherPref)
            Paper.book().write(RoomRentalCreator.ROOM_COUNTRY,countries)
            // This second write to RoomRentalCreator.ROOM_NATIONALITY replaces the nationality
            // strings written a few lines above. getAddRoomNationalities therefore reads
            // addRoomNationality.
            Paper.book().write(RoomRentalCreator.ROOM_NATIONALITY,addRoomNationality)
        }

        /**
         * The getters from here on return whatever setRoomSearchOptionsList stored under this
         * class's keys.
         */
        fun getRoomTypeList():ArrayList<RoomOptionsViewModel>
        {
          return Paper.book().read(ROOM_TYPE)
        }
        fun getNationalities():ArrayList<String>
        {
            return Paper.book().read(ROOM_NATIONALITY)
        }
        fun getAddRoomNationalities():ArrayList<com.beltenor.ibilik.model.advertiser.SelectionModel>
        {
            return Paper.book().read(RoomRentalCreator.ROOM_NATIONALITY)
        }
        /**
         * Declared nullable and dereferenced with !! in getAccommodationList.
         */
        fun getRoomAccommodations():ArrayList<RoomOptionsViewModel>?
        {
            return Paper.book().read(ROOM_ACCOMMODATION)
        }
        fun getRoomRaces():ArrayList<RoomOptionsViewModel>
        {
            return Paper.book().read(ROOM_RACES)
        }
        fun getRoomGroups():ArrayList<RoomOptionsViewModel>
        {
            return Paper.book().read(ROOM_GROUP)
        }
        fun getRoomLeaseList():ArrayList<RoomOptionsViewModel>
        {
            return Paper.book().read(ROOM_LEASE)
        }
        fun getRoomOccupation():ArrayList<RoomOptionsViewModel>{
            return Paper.book().read(ROOM_OCCUPATION)

        }
        /**
         * Reads the otherPreferences strings, which getPreferenceList turns into its default
         * unchecked selections.
         */
        fun getRoomPreferences():ArrayList<String>? {
           return Paper.book().read(ROOM_OTHER_PREFERENCES)
        }

        /**
         * Stored under the literal key rentalSearchTerm, and getSearchText falls back to an empty
         * string.
         */
        fun setSearchText(searchTerm:String){
            Paper.book().write("rentalSearchTerm",searchTerm)
        }
        fun getSearchText():String{
           return Paper.book().read("rentalSearchTerm", "")
        }
        /**
         * The sort type is stored as text, e.g. 1 is stored as "1", and getRoomSortType returns it
         * as that string.
         */
        fun setRoomSortType(sortType:Int){
            Paper.book().write(ROOM_SEARCH_SORT,sortType.toString())
        }
        /**
         * Falls back to "3" when no sort type is stored or the stored one is empty.
         */
        fun getRoomSortType():String{
             val st= Paper.book().read<String>(ROOM_SEARCH_SORT)
            return when{
                st==null || st.isEmpty()->"3"
               else-> st
            }

        }
        fun setKYCstatus(status:Boolean)
        {
            Paper.book().write(KYC_STATUS,status)
        }
        /**
         * Returns null when setKYCstatus has never been called.
         */
        fun getKYCstatus():Boolean?
        {
            return Paper.book().read(KYC_STATUS)

        }

        /**
         * The titles and the values below are both written by setRoomSearchOptionsList. Each cast
         * throws if that call has not run yet.
         */
        fun getPriceTitles():ArrayList<String>
        {
            return Paper.book().read<ArrayList<String>?>(ROOM_PRICE_TITLES) as ArrayList<String>
        }
        fun getPriceValues():ArrayList<String>
        {
            return Paper.book().read<ArrayList<String>?>(ROOM_PRICE_VALUES) as ArrayList<String>
        }

    }
}
