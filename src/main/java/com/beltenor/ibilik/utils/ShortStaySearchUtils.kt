/*
 * Stores the short-stay search state in Paper's default book: the search model, search text,
 * check-in and check-out dates, booking id, login flag, the user's checked facility, preference
 * and unit lists, and the option lists written by setStrSearchOptionsList. All members sit in the
 * companion object, and each getter reads straight from Paper storage with no in-memory cache, so
 * values last across app launches. When no selection list has been saved, the selection getters
 * build an unchecked default from the stored option lists or a string resource. For that reason
 * setStrSearchOptionsList must run before getFacilitiesList or getPreferenceList on a fresh
 * install. The query and count helpers turn the checked items into display text.
 */
package com.beltenor.ibilik.utils

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.SelectionModel
import com.beltenor.ibilik.utils.advertiser.StsCreator
import com.beltenor.ibilik.view.custom.rangedatepicker.SubTitle
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.StrSearchModel

import io.paperdb.Paper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ShortStaySearchUtils {
    companion object {
        // Property forms of the getters and setters below, as Kotlin callers use them.
        var strSearchModel: StrSearchModel
            /**
             * The JvmName renames are required because the default accessor names would clash on
             * the JVM with the explicit getStrSearchModel and setStrSearchModel functions of the
             * same signature; the other properties use them for the same reason.
             */
            @JvmName("strSearchModelProperty") get() = getStrSearchModel()
            @JvmName("strSearchModelProperty") set(value) = setStrSearchModel(value)
        var searchText: String
            @JvmName("searchTextProperty") get() = getSearchText()
            @JvmName("searchTextProperty") set(value) = setSearchText(value)
        var isLoginFromBooking: Boolean?
            @JvmName("loginFromBookingProperty") get() = getIsLoginFromBooking()
            /**
             * setIsLoginFromBooking takes a non-null Boolean, so assigning null here stores false.
             */
            @JvmName("loginFromBookingProperty") set(value) = setIsLoginFromBooking(value == true)
        var bookingId: String
            @JvmName("bookingIdProperty") get() = getBookingId()
            @JvmName("bookingIdProperty") set(value) = setBookingId(value)
        /**
         * These dates come straight from Paper with no fallback, so setCheckIn and setCheckOut
         * should have run first.
         */
        var checkIn: Date
            @JvmName("checkInProperty") get() = getCheckIn()
            @JvmName("checkInProperty") set(value) = setCheckIn(value)
        var checkOut: Date
            @JvmName("checkOutProperty") get() = getCheckOut()
            @JvmName("checkOutProperty") set(value) = setCheckOut(value)
        @get:JvmName("accommodationQueryProperty") val accommodationQuery get() = getAccommodationQuery()
        @get:JvmName("preferenceQueryProperty") val preferenceQuery get() = getPreferenceQuery()
        @get:JvmName("bookingForProperty") val bookingFor get() = getBookingFor()
        @get:JvmName("purposeProperty") val purpose get() = getPurpose()
        @get:JvmName("priceValuesProperty") val priceValues get() = getPriceValues()
        @get:JvmName("priceTitlesProperty") val priceTitles get() = getPriceTitles()
        @get:JvmName("unitTypeProperty") val unitType get() = getUnitType()
        @get:JvmName("unitTypeLIstProperty") val unitTypeLIst get() = getUnitTypeLIst()
        @get:JvmName("holidaySubTitlesProperty") val holidaySubTitles get() = getHolidaySubTitles()


        /**
         * Paper keys for the stored check-in and check-out dates.
         */
        const val CHECK_IN = "str_check_in"
        const val CHECK_OUT = "str_check_out"

        val STR_TYPE_DELUXE = 1
        val STR_TYPE_STANDARD = 2
        val STR_TYPE_BASIC = 3
        val STR_TYPE_PREMIUM = 4


        /**
         * Keys for the user's own checked selections, kept apart from the option lists stored
         * under the STR_ keys below.
         */
        const val SHORT_FACILITIES_LIST = "short_acco_list"
        const val SHORT_PREFER_LIST = "short_prefer_list"
        const val SHORT_UNIT_LIST = "short_unit_type"



        /**
         * Keys for the option lists written by setStrSearchOptionsList; they are var, so
         * reassigning one changes the key that every later read and write here uses.
         */
        var STR_TYPE = "strType"
        var STR_GROUP = "strGroup"
        var STR_RACES = "strRaces"
        var STR_NATIONALITY = "strNationality"
        var STR_PREFERENCES = "strPrefer"
        var STR_LEASE = "strLease"
        var STR_OCCUPATION = "strOccupation"
        var STR_ACCOMMODATION = "strAccommodation"
        var STR_OTHER_PREFERENCES = "strOtherPreferences"
        var STR_SEARCH_MODEL = "strsearchmodel"
        var STR_PRICE_TITLES = "strPriceTitles"
        var STR_PRICE_VALUES = "strPriceValues"


        val STR_SEARCH_SORT = "strSortType"

        var STR_ID = "strID"
        var BOOKING_ID = "bookingID"

        var GROUP_SEARCH_0 = "0"
        var GROUP_SEARCH_1 = "1"
        var GROUP_SEARCH_2 = "2"

        var STR_BOOKING_LOGIN = "login_booking"


        /**
         * Overwrites the whole saved list; getFacilitiesList and the query helpers then read this
         * list instead of building the default.
         */
        fun saveFacilities(accoList: ArrayList<SelectionModel>) {
            Paper.book().write(SHORT_FACILITIES_LIST, accoList)
        }

        fun saveType(unitType: java.util.ArrayList<SelectionModel>) {
            Paper.book().write(SHORT_UNIT_LIST, unitType)
        }

        fun savePreferences(prefList: ArrayList<SelectionModel>) {
            Paper.book().write(SHORT_PREFER_LIST, prefList)
        }

        /**
         * The default list is built from the stored facility options with nothing checked, and it
         * is not written back, so each call builds a fresh copy until saveFacilities runs.
         */
        fun getFacilitiesList(): ArrayList<SelectionModel> {
            val list =
                Paper.book().read(SHORT_FACILITIES_LIST, ArrayList<SelectionModel>())
            if (list.isNullOrEmpty()) {
                // Nothing saved yet: build an unchecked list from the stored search options
                val listT = ArrayList<SelectionModel>()

                // getStrFacilities casts the stored value, so this throws if
                // setStrSearchOptionsList never stored the accommodation options.
                ShortStaySearchUtils.getStrFacilities().forEach { facility ->
                    listT.add(
                        SelectionModel(
                            facility.mTitle,
                            false,
                            facility.mValue
                        )
                    )
                }
                return listT
            } else
                return list
        }

        fun getPreferenceList(): ArrayList<SelectionModel> {
            val list =
                Paper.book().read(SHORT_PREFER_LIST, ArrayList<SelectionModel>())
            if (list.isNullOrEmpty()) {
                val listT = ArrayList<SelectionModel>()
                // Default preference items carry only a text, which is why getPreferenceQuery
                // joins on text rather than value.
                getStrPreferences().forEach { preferences ->
                    listT.add(
                        SelectionModel(
                            preferences,
                            false
                        )
                    )
                }
                return listT
            } else
                return list
        }

        fun getUnitTypeLIst(): ArrayList<SelectionModel> {
            val list =
                Paper.book().read(SHORT_UNIT_LIST, ArrayList<SelectionModel>())
            if (list.isNullOrEmpty()) {
                val listT = ArrayList<SelectionModel>()
                // Unit defaults come from the R.array.unit_type resource, not from the options
                // stored under STR_TYPE, and need App.instance to be set.
                val type = App.instance!!.resources.getStringArray(R.array.unit_type)
                type.forEach { type ->
                    listT.add(
                        SelectionModel(
                            type,
                            false
                        )
                    )
                }
                return listT
            } else
                return list
        }

        /**
         * Each checked value is prepended, so the result lists items in reverse order: checked
         * values A then B give "B, A, ", and removeSuffix leaves "B, A". Nothing saved or nothing
         * checked gives "Any".
         */
        fun getAccommodationQuery(): String {
            val list =
                Paper.book().read(SHORT_FACILITIES_LIST, ArrayList<SelectionModel>())
            var query = ""
            if (!list.isNullOrEmpty()) {
                list.forEach { model ->
                    if (model.isChecked)
                        query = "${model.value}, $query"
                }
            }
            return (if (query.isEmpty()) "Any" else query).removeSuffix(", ")
        }

        /**
         * Same joining as getAccommodationQuery but on each item's text, read from the saved
         * preference list.
         */
        fun getPreferenceQuery(): String {
            val list =
                Paper.book().read(
                    SHORT_PREFER_LIST,
                    ArrayList<SelectionModel>()
                )
            var query = ""
            if (!list.isNullOrEmpty()) {
                list.forEach { model ->
                    if (model.isChecked)
                        query = "${model.text}, $query"
                }
            }
            return (if (query.isEmpty()) "Any" else query).removeSuffix(", ")
        }

        /**
         * Yields the text_select string only when no list is saved; a saved list with none checked
         * gives "Any"; three checked gives "3 selected".
         */
        fun getSelectedAccommidationCount(): String {
            val list =
                Paper.book().read(
                    SHORT_FACILITIES_LIST,
                    ArrayList<SelectionModel>()
                )
            var count = 0
            var query = App.instance!!.getString(R.string.text_select)
            if (!list.isNullOrEmpty()) {
                list.forEach { model ->
                    if (model.isChecked)
                        count += 1
                }

                query = "$count selected"
                if (count == 0)
                    query = "Any"

            }
            return query

        }

        fun setIsLoginFromBooking(status: Boolean) {
            Paper.book().write(STR_BOOKING_LOGIN, status)
        }

        /**
         * Returns false when no flag has been stored.
         */
        fun getIsLoginFromBooking(): Boolean? = Paper.book().read(STR_BOOKING_LOGIN) ?: false

        fun saveStrID(roomID: String) {
            Paper.book().write(STR_ID, roomID)
        }

        /**
         * The empty default plus the isNullOrEmpty check mean callers always get a String, "" when
         * none is saved.
         */
        fun getStrID(): String {
            val roomID = Paper.book().read(STR_ID, "")
            if (roomID.isNullOrEmpty())
                return ""
            return roomID
        }

        fun setBookingId(bookingId: String) {
            Paper.book().write(BOOKING_ID, bookingId)
        }

        fun getBookingId(): String {
            val bookingId = Paper.book().read(BOOKING_ID, "")
            if (bookingId.isNullOrEmpty())
                return ""
            return bookingId
        }


        fun setCheckIn(checkIn: Date) {
            Paper.book().write(CHECK_IN, checkIn)
        }

        fun setCheckOut(checkOut: Date) {
            Paper.book().write(CHECK_OUT, checkOut)
        }


        fun getCheckIn(): Date = Paper.book().read(CHECK_IN)

        fun getCheckOut(): Date = Paper.book().read(CHECK_OUT)

        fun setStrSearchModel(strSearchModel: StrSearchModel) {
            Paper.book().write(STR_SEARCH_MODEL, strSearchModel)
        }

        /**
         * Falls back to a new StrSearchModel without storing it, so changes to that object are
         * lost unless passed to setStrSearchModel.
         */
        fun getStrSearchModel(): StrSearchModel = Paper.book().read(STR_SEARCH_MODEL) ?: StrSearchModel()


        fun setStrSearchOptionsList(
            roomType: ArrayList<StrSearchOptionesViewModel>,
            accommodations: ArrayList<StrSearchOptionesViewModel>,
            group: ArrayList<StrSearchOptionesViewModel>,
            nationality: ArrayList<String>,
            occupation: ArrayList<StrSearchOptionesViewModel>,
            otherPreferences: ArrayList<String>,
            priceTitles: ArrayList<String>,
            priceValues: ArrayList<String>,
            addRoomOtherPref: ArrayList<com.beltenor.ibilik.model.advertiser.SelectionModel>,
            addRoomAcco: ArrayList<com.beltenor.ibilik.model.advertiser.SelectionModel>
        ) {
            // This is the only place here that writes the keys read by getUnitType,
            // getStrFacilities, getStrPreferences, getPriceTitles and getPriceValues. Each write
            // is separate, so a failure partway leaves the earlier keys already updated. The last
            // two writes fill the StsCreator keys with the advertiser-side lists.
            Paper.book().apply {
                write(STR_TYPE, roomType)
                Paper.book().write(STR_ACCOMMODATION, accommodations)
                Paper.book().write(STR_GROUP, group)
                Paper.book().write(STR_NATIONALITY, nationality)
                Paper.book().write(STR_OCCUPATION, occupation)
                Paper.book().write(STR_OTHER_PREFERENCES, otherPreferences)
                Paper.book().write(STR_PRICE_TITLES, priceTitles)
                Paper.book().write(STR_PRICE_VALUES, priceValues)
                Paper.book().write(StsCreator.STS_OTHER_PREFERENCES_LIST, addRoomOtherPref)
                Paper.book().write(StsCreator.STS_ACCOMMODATION_LIST, addRoomAcco)
            }

        }


        /**
         * No fallback; the result depends on setStrSearchOptionsList having stored the room types.
         */
        fun getUnitType(): ArrayList<StrSearchOptionesViewModel> =
            Paper.book().read(STR_TYPE)

        /**
         * The unchecked cast throws if nothing was stored under STR_OTHER_PREFERENCES.
         */
        fun getStrPreferences(): ArrayList<String> =
            Paper.book().read<Any?>(STR_OTHER_PREFERENCES) as ArrayList<String>

        fun getStrFacilities(): ArrayList<StrSearchOptionesViewModel> =
            Paper.book().read<Any?>(STR_ACCOMMODATION) as ArrayList<StrSearchOptionesViewModel>

        /**
         * Parses year-month-day text with dashes and throws ParseException on other text. Each
         * call builds its own formatter, so no SimpleDateFormat instance is shared between
         * threads.
         */
        fun getDate(dateString: String): Date {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return dateFormat.parse(dateString)
        }


        /**
         * Same parsing as getDate, but the text must be day first with slashes.
         */
        fun getDateOnAgentStsHolidayPreview(dateString: String): Date {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            return dateFormat.parse(dateString)
        }


        /**
         * Produces the same pattern that getDate parses, so its output round-trips through
         * getDate.
         */
        fun getDateAsString(date: Date): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return dateFormat.format(date)
        }
        /**
         * The holiday, high-price and unavailable date lists use literal keys rather than the
         * constants above.
         */
        fun setHolidays(holidays: ArrayList<Date>) {
            Paper.book().write("str_holidays", holidays)
        }

        fun setHighPrices(highPrices: ArrayList<Date>) {
            Paper.book().write("str_high_prices", highPrices)
        }

        fun getHighPrices(): ArrayList<Date>? = Paper.book().read("str_high_prices")


        fun getHolidays(): ArrayList<Date>? = Paper.book().read("str_holidays")

        fun setUnAvailableDates(unAvailable: ArrayList<Date>) {
            Paper.book().write("str_unavailable", unAvailable)
        }

        /**
         * No fallback; returns whatever Paper holds under the key.
         */
        fun getUnAvailableDates(): ArrayList<Date> = Paper.book().read("str_unavailable")


        /**
         * Holidays are added before high-price dates, and a missing list is skipped. Two holidays
         * and one high-price date give three subtitles, with the holidays first. A date in both
         * lists appears twice, once with each label.
         */
        fun getHolidaySubTitles(): ArrayList<SubTitle> {
            val list = ArrayList<SubTitle>()
            val holidays = getHolidays()
            holidays?.forEach {
                list.add(SubTitle(it, "Holiday"))
            }

            val highPrices = getHighPrices()
            highPrices?.forEach {
                list.add(SubTitle(it, "HighPrice"))
            }

            return list
        }

        /**
         * Stored as a string, so setRoomSortType(2) is read back as "2".
         */
        fun setRoomSortType(sortType: Int) {
            Paper.book().write(STR_SEARCH_SORT, sortType.toString())
        }

        /**
         * Returns "0" when nothing or an empty string is stored.
         */
        fun getRoomSortType(): String {
            val sortType: String? = Paper.book().read(STR_SEARCH_SORT)
            if (sortType.isNullOrEmpty())
                return "0"
            return sortType
        }

        fun setSearchText(searchTerm: String) {
            Paper.book().write("strSearchTerm", searchTerm)
        }

        /**
         * Returns "" until setSearchText has stored a term.
         */
        fun getSearchText(): String {
            return Paper.book().read("strSearchTerm", "")
        }

        /**
         * A new list is built on each call, with the "Please select" placeholder at index 0 ahead
         * of the real choices.
         */
        fun getBookingFor(): ArrayList<String> {
            val list: ArrayList<String> = ArrayList()

            list.add("Please select")
            list.add("Myself")
            list.add("Other")

            return list
        }

        /**
         * Same layout as getBookingFor: placeholder first, then the two purposes.
         */
        fun getPurpose(): ArrayList<String> {
            val list: ArrayList<String> = ArrayList()

            list.add("Please select")
            list.add("Stay")
            list.add("Event")


            return list
        }

        /**
         * Unchecked cast of the stored titles; it throws if setStrSearchOptionsList has not stored
         * them.
         */
        fun getPriceTitles(): ArrayList<String> =
            Paper.book().read<Any?>(STR_PRICE_TITLES) as ArrayList<String>


        /**
         * Reads the values list that setStrSearchOptionsList writes alongside the titles, with the
         * same cast.
         */
        fun getPriceValues(): ArrayList<String> =
            Paper.book().read<Any?>(STR_PRICE_VALUES) as ArrayList<String>

    }

}
