/*
 * Drives the splash screen's startup loading: it fetches the remote base configuration and picks
 * which server URL to keep, then downloads the room-rental and short-stay search filter options,
 * reshapes them into view-model lists and stores them in shared utility holders. Control moves
 * through callbacks. getBaseConfig chains to getBetaBaseConfig and then getStagingBaseConfig on
 * failure, and ends with view.gotBaseConfig(). getRoomRentalSearchOptions stores its lists and
 * then calls getStrSearchOptions, which ends with view.startHome(). The steps share the saved base
 * URL, which both option parsers compare against a fixed URL literal, and the stored BaseConfig,
 * which showAlert reads.
 */
package com.beltenor.ibilik.ui.user.activities.splash

import android.app.Activity

import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.advertiser.SelectionModel
import com.beltenor.ibilik.ui.user.base.BasePresenter
import com.beltenor.ibilik.utils.AppUtils
import com.beltenor.ibilik.utils.BaseConfig
import com.beltenor.ibilik.utils.DialogUtils
import com.beltenor.ibilik.utils.RoomSearchUtils
import com.beltenor.ibilik.utils.ShortStaySearchUtils
import com.beltenor.ibilik.utils.advertiser.RoomRentalCreator
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel
import com.beltenor.starcore.calls.user.ApiBaseConfig
import com.beltenor.starcore.calls.user.ApiRoomSearchOptions
import com.beltenor.starcore.calls.user.ApiSearchFilters
import com.beltenor.starcore.calls.user.ApiStrSearchOptions
import com.beltenor.starcore.models.user.baseconfig.BaseConfigModel
import com.beltenor.starcore.models.user.baseconfig.BaseConfigResponseIbilik
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.AboutYourselfSelectionObj
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.Accomodation
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.Lease
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.NationalitiesObj
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.OccupationObj
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.OtherPreferencesObj
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.PriceRange
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.Race
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.RoomSearchOptionsResponse
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.UserContacts
import com.beltenor.starcore.models.user.roomrental.searchfilters.searchfilterselection.ValidRoomTypesObj
import com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.StrFilterSelectionResponse
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.constants.HttpConstants

/**
 * Presenter for the splash view. Each network callback reports back through the inherited view
 * reference, so that view must still be usable when a callback fires.
 */
class SplashPresenter(splashView: SplashView) : BasePresenter<SplashView>(splashView) {

    /**
     * Requests the state filter list. Only the success callback is handled here; the response
     * string is ignored and the view is just told that the download finished.
     */
    fun getStatesFilter(activity: Activity) {
        ApiSearchFilters.getInstance().getStateFilters(activity,
            object : ApiSearchFilters.StateSuccessCallBack {
                override fun onStateSuccess(baseObject: String) {
                    // The same downloadComplete signal is sent by getTypesTenuresFilter, so the
                    // view cannot tell from this call alone which download finished.
                    view.downloadComplete()
                }
            })
    }

    /**
     * Requests the property types and tenure filters. As with getStatesFilter, success only
     * signals downloadComplete on the view and passes no data.
     */
    private fun getTypesTenuresFilter(activity: Activity) {
        ApiSearchFilters.getInstance().getTypesTenure(activity,
            object : ApiSearchFilters.TypesTenureCallBack {
                override fun onTypesTenureSuccess() {
                    view.downloadComplete()
                }
            })
    }

    // Tries the live base URL first, then falls back to beta and finally staging.
    fun getBaseConfig(activity: Activity) {
        // When the "auto_switch" developer preference is set, no config request is made and no URL
        // is saved here. The view continues with whatever base URL was saved before.
        if (CoreUtils.getDeveloperPreference(activity, "auto_switch")) {
            view.gotBaseConfig()
        } else {
            // The live URL is saved before the request is made, so the config call goes to the
            // live server. The !! throws if the getter returns null.
            var url = HttpConstants.getLiveBaseURL(activity)!!
            HttpConstants.saveBaseURL(url, activity)
            ApiBaseConfig.getInstance().getBaseConfig(activity,
                BaseConfigModel(),
                object : ApiBaseConfig.BaseConfigCallBack {
                    // Order matters: the response is stored in BaseConfig before the URL is saved
                    // and the view is told, so gotBaseConfig() can read the new config.
                    override fun onBaseConfigSuccess(configResponse: BaseConfigResponseIbilik) {
                        AppUtils.addLog("URL_SWITCHING", "Called base config")
                        BaseConfig.saveBaseConfig(configResponse)
                        // The live URL is read again after the config is stored and saved once
                        // more. The saved URL is then the value the getter returns at this point.
                        url = HttpConstants.getLiveBaseURL(activity)!!
                        HttpConstants.saveBaseURL(url, activity)
                        view.gotBaseConfig()
                    }

                    // On failure, the beta URL is saved before getBetaBaseConfig runs, because
                    // that method does not set the URL itself. Its request therefore goes to
                    // whatever URL was saved last.
                    override fun onBaseConfigFailed(msg: String?) {
                        url = HttpConstants.getBetaBaseURL(activity)!!
                        HttpConstants.saveBaseURL(url, activity)
                        getBetaBaseConfig(activity)
                    }
                })
        }
    }

    /**
     * Second step of the fallback chain, reached only from getBaseConfig's failure path, which has
     * already saved the beta URL. It sends the same empty BaseConfigModel request as the first
     * step.
     */
    fun getBetaBaseConfig(activity: Activity) {
        ApiBaseConfig.getInstance().getBaseConfig(activity,
            BaseConfigModel(),
            object : ApiBaseConfig.BaseConfigCallBack {
                override fun onBaseConfigSuccess(configResponse: BaseConfigResponseIbilik) {
                    AppUtils.addLog("URL_SWITCHING", "Called Beta config")
                    BaseConfig.saveBaseConfig(configResponse)
                    // The beta URL is saved again on success. The end state then matches the
                    // server that answered, as in the live and staging paths.
                    val url = HttpConstants.getBetaBaseURL(activity)!!
                    HttpConstants.saveBaseURL(url, activity)
                    view.gotBaseConfig()
                }

                // Same pattern as the live failure path: the staging URL is saved first, then
                // getStagingBaseConfig runs with it as the saved base URL.
                override fun onBaseConfigFailed(msg: String?) {
                    val url = HttpConstants.getStagingBaseURL(activity)!!
                    HttpConstants.saveBaseURL(url, activity)
                    getStagingBaseConfig(activity)
                }
            })
    }

    /**
     * Last step of the fallback. Success stores the config, saves the staging URL and continues to
     * gotBaseConfig(). Failure shows the error dialog.
     */
    fun getStagingBaseConfig(activity: Activity) {
        ApiBaseConfig.getInstance().getBaseConfig(activity,
            BaseConfigModel(),
            object : ApiBaseConfig.BaseConfigCallBack {
                override fun onBaseConfigSuccess(configResponse: BaseConfigResponseIbilik) {
                    AppUtils.addLog("URL_SWITCHING", "Called Staging config")
                    BaseConfig.saveBaseConfig(configResponse)
                    val url = HttpConstants.getStagingBaseURL(activity)!!
                    HttpConstants.saveBaseURL(url, activity)
                    view.gotBaseConfig()
                }

                override fun onBaseConfigFailed(msg: String?) {
                    // Nothing more is tried after this point and gotBaseConfig() is not called, so
                    // the splash flow stops at this dialog.
                    CoreUtils.showErrorDialog(activity)
                }
            })
    }

    /**
     * Downloads the room-rental filter options and turns each section of the response into the
     * list the search screens use. Every option starts unselected (false), and each kind is tagged
     * with a RoomSearchUtils or RoomRentalCreator constant. When all lists are built it stores
     * them in one call and then starts the short-stay download.
     */
    fun getRoomRentalSearchOptions(activity: Activity) {
        ApiRoomSearchOptions.getInstance()
            .getSearchFilters(activity, object : ApiRoomSearchOptions.SearchFilterOptionCallback {
                override fun onSearchFilter(searchFilterSelectionResponse: RoomSearchOptionsResponse) {
                    // data may be null. Each section below is read with a null-safe check, so a
                    // missing section leaves its list empty instead of failing.
                    val searchFilterSelection = searchFilterSelectionResponse.data
                    val validRoomTypesList = arrayListOf<RoomOptionsViewModel>()
                    val accomodationsList = arrayListOf<RoomOptionsViewModel>()
                    val racesList = arrayListOf<RoomOptionsViewModel>()
                    val aboutYourselfList = arrayListOf<RoomOptionsViewModel>()
                    val nationalityList = arrayListOf<String>()
                    val leaseList = arrayListOf<RoomOptionsViewModel>()
                    val occupationList = arrayListOf<RoomOptionsViewModel>()
                    val otherPreferenceList = arrayListOf<String>()

                    val priceRangeText = arrayListOf<String>()
                    val priceRangeValue = arrayListOf<String>()
                    val userContactList = arrayListOf<RoomOptionsViewModel>()
                    val preferenceList = arrayListOf<RoomOptionsViewModel>()

                    val otherPreObjList = arrayListOf<SelectionModel>()
                    val nationalityObjList = arrayListOf<SelectionModel>()
                    val countryObjList = arrayListOf<String>()


                    // The beta server sends room types as objects, other servers as plain strings.
                    if (HttpConstants.getBaseURL(activity) != "https://cms-beta.rentals.example/api/") {
                        if (searchFilterSelection?.validRoomTypes != null) {
                            // Plain-string room types use the same string as both value and label,
                            // e.g. "Single" becomes ("Single", "Single").
                            searchFilterSelection.validRoomTypes!!.forEach { type: String ->
                                validRoomTypesList.add(
                                    RoomOptionsViewModel(
                                        type, type, false, RoomSearchUtils.ROOM_TYPE
                                    )
                                )
                            }
                        } else {
                            // With no string room types on a non-matching server, the callback
                            // exits before anything is stored. getStrSearchOptions and
                            // view.startHome() are then not reached from here.
                            return
                        }
                    } else {
                        // In this branch a null validRoomTypesObj does not return early. The room
                        // type list is left empty and the other sections are still processed.
                        if (searchFilterSelection?.validRoomTypesObj != null) {
                            searchFilterSelection.validRoomTypesObj!!.forEach { type: ValidRoomTypesObj ->
                                validRoomTypesList.add(
                                    RoomOptionsViewModel(
                                        type.value,
                                        type.name,
                                        false,
                                        RoomSearchUtils.ROOM_TYPE
                                    )
                                )
                            }
                        }
                    }
                    // Accommodation options carry the numeric id as a string in the first slot and
                    // pass the raw value as an extra fifth argument.
                    if (searchFilterSelection?.accomodations != null) {
                        searchFilterSelection.accomodations!!.forEach { type: Accomodation ->
                            accomodationsList.add(
                                RoomOptionsViewModel(
                                    type.id.toString(),
                                    type.name,
                                    false,
                                    RoomSearchUtils.ROOM_ACCOMMODATION,
                                    type.value
                                )
                            )
                        }
                    }
                    // Races feed two lists. This one uses value and name, tagged ROOM_RACES. A
                    // second pass below builds preference options from the same races.
                    if (searchFilterSelection?.races != null) {
                        searchFilterSelection.races!!.forEach { race: Race ->
                            racesList.add(
                                RoomOptionsViewModel(
                                    race.value,
                                    race.name,
                                    false,
                                    RoomSearchUtils.ROOM_RACES
                                )
                            )
                        }
                    }

                    // The response form read depends on the build mode. Release builds use plain
                    // strings (the string is both value and label), and debug builds use the
                    // object form with separate value and name.
                    if (!AppCore.isDebugMode()) {
                        if (searchFilterSelection?.aboutYourselfSelection != null) {
                            searchFilterSelection.aboutYourselfSelection!!.forEach { about: String ->
                                aboutYourselfList.add(
                                    RoomOptionsViewModel(
                                        about,
                                        about,
                                        false,
                                        RoomSearchUtils.ROOM_GROUP
                                    )
                                )
                            }
                        }
                    } else {
                        if (searchFilterSelection?.aboutYourselfSelectionObj != null) {
                            searchFilterSelection.aboutYourselfSelectionObj!!.forEach { about: AboutYourselfSelectionObj ->
                                aboutYourselfList.add(
                                    RoomOptionsViewModel(
                                        about.value,
                                        about.name,
                                        false,
                                        RoomSearchUtils.ROOM_GROUP
                                    )
                                )
                            }
                        }
                    }

                    // Nationalities are kept as plain strings with no view-model wrapping. The
                    // object form is handled separately below.
                    if (searchFilterSelection?.nationalities != null) {
                        searchFilterSelection.nationalities!!.forEach { about: String ->
                            nationalityList.add(about)
                        }
                    }

                    // Text and value come from two passes over the same priceRanges list in the
                    // same order, so index i of priceRangeText and priceRangeValue describe the
                    // same range. For example, two ranges give two texts and two values that pair
                    // at indexes 0 and 1.
                    if (searchFilterSelection?.priceRanges != null) {
                        searchFilterSelection.priceRanges!!.forEach { data: PriceRange ->
                            priceRangeText.add(data.text)
                        }
                    }
                    if (searchFilterSelection?.priceRanges != null) {
                        searchFilterSelection.priceRanges!!.forEach { data: PriceRange ->
                            priceRangeValue.add(data.value)
                        }
                    }

                    // Each lease gets a two-line label: its key, a newline, then a localized term
                    // string. That term string is also passed as a separate argument.
                    if (searchFilterSelection?.lease != null) {
                        searchFilterSelection.lease!!.forEach { lease: Lease ->
                            when (lease.type) {
                                "more" -> {
                                    val key = lease.key
                                    val type = activity.getString(R.string.lease_term_more)
                                    leaseList.add(
                                        RoomOptionsViewModel(
                                            lease.value,
                                            "$key\n$type", type,
                                            false,
                                            RoomSearchUtils.ROOM_LEASE
                                        )
                                    )
                                }
                                "less" -> {
                                    // "less": the key is prefixed with "<", e.g. key "6" gives
                                    // "<6\n" followed by the lease_term_less text.
                                    val key = "<${lease.key}"
                                    val type = activity.getString(R.string.lease_term_less)
                                    leaseList.add(
                                        RoomOptionsViewModel(
                                            lease.value,
                                            "$key\n$type", type,
                                            false,
                                            RoomSearchUtils.ROOM_LEASE
                                        )
                                    )
                                }

                                else -> {
                                    // Any other type keeps the key without a prefix but uses the
                                    // lease_term_less text, the same term string as the "less"
                                    // case.
                                    val key = lease.key
                                    val type = activity.getString(R.string.lease_term_less)
                                    leaseList.add(
                                        RoomOptionsViewModel(
                                            lease.value,
                                            "$key\n$type",
                                            type,
                                            false,
                                            RoomSearchUtils.ROOM_LEASE
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Only the object form of occupations is read here, mapped as value and name.
                    if (searchFilterSelection?.occupationObj != null) {
                        searchFilterSelection.occupationObj!!.forEach { about: OccupationObj ->
                            occupationList.add(
                                RoomOptionsViewModel(
                                    about.value,
                                    about.name,
                                    false,
                                    RoomSearchUtils.ROOM_OCCUPATION
                                )
                            )
                        }
                    }

                    // Plain-string preferences. The object form goes into otherPreObjList further
                    // down.
                    if (searchFilterSelection?.otherPreferences != null) {
                        searchFilterSelection.otherPreferences!!.forEach { about: String ->
                            otherPreferenceList.add(about)
                        }
                    }

                    // Second pass over races. Here the preference id becomes the option key and
                    // the tag is RoomRentalCreator.ROOM_PREFERENCES, so these options belong with
                    // the advertiser-side preference choices and not with the search race filter.
                    if (searchFilterSelection?.races != null) {
                        searchFilterSelection.races!!.forEach { data: Race ->
                            preferenceList.add(
                                RoomOptionsViewModel(
                                    data.prefereneceId.toString(),
                                    data.name,
                                    false,
                                    RoomRentalCreator.ROOM_PREFERENCES
                                )
                            )
                        }
                    }

                    // User contacts use a different RoomOptionsViewModel constructor: id, owner,
                    // number and level. There is no selected flag or type tag.
                    if (searchFilterSelection?.userContacts != null) {
                        searchFilterSelection.userContacts!!.forEach { data: UserContacts ->
                            userContactList.add(
                                RoomOptionsViewModel(
                                    data.id, data.owner, data.number, data.level
                                )
                            )
                        }
                    }

                    // SelectionModel entries hold name, an unselected flag and value, the shape
                    // used by selection lists, in contrast to the RoomOptionsViewModel entries
                    // above.
                    if (searchFilterSelection?.otherPreferencesObj != null) {
                        searchFilterSelection.otherPreferencesObj!!.forEach { data: OtherPreferencesObj ->
                            otherPreObjList.add(
                                SelectionModel(data.name, false, data.value)
                            )
                        }
                    }

                    // The country list does not come from the response. It always holds the single
                    // entry "Malaysia".
                    countryObjList.add("Malaysia")

                    // Object-form nationalities become SelectionModel entries alongside the
                    // plain-string nationalityList built earlier, so both forms are stored.
                    if (searchFilterSelection?.nationalitiesObj != null) {
                        searchFilterSelection.nationalitiesObj!!.forEach { data: NationalitiesObj ->
                            nationalityObjList.add(
                                SelectionModel(data.name, false, data.value)
                            )
                        }
                    }

                    // All fifteen lists are handed over in one call, in the positional order that
                    // setRoomSearchOptionsList expects. Swapping two same-typed lists would
                    // compile but store the wrong data.
                    RoomSearchUtils.setRoomSearchOptionsList(
                        validRoomTypesList,
                        accomodationsList,
                        racesList,
                        aboutYourselfList,
                        nationalityList,
                        leaseList,
                        occupationList,
                        otherPreferenceList,
                        priceRangeText,
                        priceRangeValue,
                        userContactList,
                        preferenceList,
                        otherPreObjList,
                        countryObjList,
                        nationalityObjList
                    )
                    // The short-stay download starts only after the room options are stored. It is
                    // the only route to startHome() in this file.
                    getStrSearchOptions(activity)
                }
            })
    }


    /**
     * Short-stay version of the room-rental parsing. It follows the same steps with short-stay
     * model types and ShortStaySearchUtils tags, and finishes the splash flow with
     * view.startHome().
     */
    fun getStrSearchOptions(activity: Activity) {
        ApiStrSearchOptions.getInstance().getSearchFilters(activity,
            object : ApiStrSearchOptions.SearchFilterOptionCallback {
                override fun onSearchFilter(searchFilterSelectionResponse: StrFilterSelectionResponse) {
                    val searchFilterSelection = searchFilterSelectionResponse.data
                    val validRoomTypesList = arrayListOf<StrSearchOptionesViewModel>()
                    val accomodationsList = arrayListOf<StrSearchOptionesViewModel>()
                    val aboutYourselfList = arrayListOf<StrSearchOptionesViewModel>()
                    val nationalityList = arrayListOf<String>()
                    val leaseList = arrayListOf<StrSearchOptionesViewModel>()
                    val otherPreferenceList = arrayListOf<String>()
                    val priceRangeText = arrayListOf<String>()
                    val priceRangeValue = arrayListOf<String>()

                    val otherPreObjList = arrayListOf<SelectionModel>()
                    val accommoObjList = arrayListOf<SelectionModel>()

                    // This is the same URL comparison as the room-rental parser: string room types
                    // on other servers, object room types on the matching one.
                    if (HttpConstants.getBaseURL(activity) != "https://cms-beta.rentals.example/api/") {
                        if (searchFilterSelection?.validRoomTypes != null) {
                            searchFilterSelection.validRoomTypes!!.forEach { type: String ->
                                validRoomTypesList.add(
                                    StrSearchOptionesViewModel(
                                        type, type, false, ShortStaySearchUtils.STR_TYPE
                                    )
                                )
                            }
                        } else {
                            // An early exit here skips setStrSearchOptionsList and startHome(), so
                            // the splash screen does not move on.
                            return
                        }

                    } else {
                        if (searchFilterSelection?.validRoomTypesObj != null) {
                            // The short-stay model classes are fully qualified because the
                            // room-rental classes with the same simple names are imported at the
                            // top.
                            searchFilterSelection.validRoomTypesObj!!.forEach { type: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.ValidRoomTypesObj ->
                                validRoomTypesList.add(
                                    StrSearchOptionesViewModel(
                                        type.value,
                                        type.name,
                                        false,
                                        ShortStaySearchUtils.STR_TYPE
                                    )
                                )
                            }
                        }
                    }

                    if (searchFilterSelection?.accomodations != null) {
                        searchFilterSelection.accomodations!!.forEach { type: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.Accomodation ->
                            accomodationsList.add(
                                StrSearchOptionesViewModel(
                                    type.id.toString(),
                                    type.name,
                                    false,
                                    ShortStaySearchUtils.STR_ACCOMMODATION,
                                    type.value
                                )
                            )
                        }
                    }
                    // Only the plain-string form is read for short stays, and the string becomes
                    // the label. Unlike the room-rental parser, no debug-mode switch is made here.
                    if (searchFilterSelection?.aboutYourselfSelection != null) {
                        searchFilterSelection.aboutYourselfSelection!!.forEach { about: String ->
                            aboutYourselfList.add(
                                StrSearchOptionesViewModel(
                                    "",
                                    about,
                                    false,
                                    ShortStaySearchUtils.STR_GROUP
                                )
                            )
                        }
                    }

                    if (searchFilterSelection?.nationalities != null) {
                        searchFilterSelection.nationalities!!.forEach { about: String ->
                            nationalityList.add(about)
                        }
                    }

                    // Filled in two passes that keep the same order as the room-rental price
                    // lists, so text and value stay paired by index.
                    if (searchFilterSelection?.priceRanges != null) {
                        searchFilterSelection.priceRanges!!.forEach { data: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.PriceRange ->
                            priceRangeText.add(data.text)
                        }
                    }
                    if (searchFilterSelection?.priceRanges != null) {
                        searchFilterSelection.priceRanges!!.forEach { data: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.PriceRange ->
                            priceRangeValue.add(data.value)
                        }
                    }

                    if (searchFilterSelection?.otherPreferences != null) {
                        searchFilterSelection.otherPreferences!!.forEach { about: String ->
                            otherPreferenceList.add(about)
                        }
                    }

                    // The preference objects become unselected SelectionModel entries of name and
                    // value.
                    if (searchFilterSelection?.otherPreferencesObj != null) {
                        searchFilterSelection.otherPreferencesObj!!.forEach { data: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.OtherPreferencesObj ->
                            otherPreObjList.add(
                                SelectionModel(data.name, false, data.value)
                            )
                        }
                    }
                    // Accommodations are read a second time here. The first pass built view models
                    // keyed by id, and this pass builds name/value SelectionModel entries.
                    if (searchFilterSelection?.accomodations != null) {
                        searchFilterSelection.accomodations!!.forEach { data: com.beltenor.starcore.models.user.shorttermrental.searchfilters.searchfilterselection.Accomodation ->
                            accommoObjList.add(
                                SelectionModel(data.name, false, data.value)
                            )
                        }
                    }

                    // leaseList is passed as built above, where no lease section is read, so it is
                    // stored empty. As with the room store, arguments are matched by position.
                    ShortStaySearchUtils.setStrSearchOptionsList(
                        validRoomTypesList,
                        accomodationsList,
                        aboutYourselfList,
                        nationalityList,
                        leaseList,
                        otherPreferenceList,
                        priceRangeText,
                        priceRangeValue,
                        otherPreObjList,
                        accommoObjList
                    )
                    // Runs after both option sets are stored, so the home screen can read them
                    // from the utility holders.
                    view.startHome()
                }
            })
    }

    /**
     * Shows the alert held in the stored BaseConfig as a one-button dialog. getAlert() is called
     * again for each field, so it relies on the config stored during getBaseConfig. Any id other
     * than 1 to 4 shows nothing.
     */
    fun showAlert(activity: Activity) {
        when (BaseConfig.getAlert().id) {
            1 -> {
                DialogUtils.singleButtonDialog(
                    activity,
                    BaseConfig.getAlert().message,
                    BaseConfig.getAlert().message,
                    11
                )
            }
            2 -> {
                DialogUtils.singleButtonDialog(
                    activity,
                    BaseConfig.getAlert().message,
                    BaseConfig.getAlert().message,
                    1
                )
            }
            // Id 3 is the only case that passes redirectUrl instead of the message as the second
            // text, with mode 2.
            3 -> {
                DialogUtils.singleButtonDialog(
                    activity,
                    BaseConfig.getAlert().message,
                    BaseConfig.getAlert().redirectUrl,
                    2
                )
            }
            // Id 4 passes the same arguments as id 1, the message twice with mode 11.
            4 -> {
                DialogUtils.singleButtonDialog(
                    activity,
                    BaseConfig.getAlert().message,
                    BaseConfig.getAlert().message,
                    11
                )
            }
        }
    }
}
