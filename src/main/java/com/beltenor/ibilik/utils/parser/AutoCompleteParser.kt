/*
 * Builds a keyword index for the autocomplete search view, stores it with Paper under the key
 * "keywordssearch", and later turns it into sections and filters on the view.
 * autoCompletePresenterParser takes a server keyword response and passes each entry through
 * keywordCategorize. That function shows the entry on the view at once and also files it by
 * category into the shared companion Keywords, and the whole object is then written back.
 * setSearchViews reads the stored object and renders shortcut options, recent history and each
 * category, while addHistoryWord, checkIfWordExists and clearSearchIndex each start from the last
 * stored copy. All state lives in the companion object, so no instance is needed.
 */
package com.beltenor.ibilik.utils.parser

import android.app.Activity
import com.beltenor.ibilik.R
import com.beltenor.ibilik.model.user.keywords.KeywordValues
import com.beltenor.ibilik.model.user.keywords.Keywords
import com.beltenor.ibilik.view.custom.searchview.FilterMaterialSearchView
import com.beltenor.ibilik.view.custom.searchview.model.AutoCompleteSearchType
import com.beltenor.ibilik.view.custom.searchview.model.Filter
import com.beltenor.ibilik.view.custom.searchview.model.Section
import com.beltenor.starcore.models.user.keywords.LocationKeywordsResponse
import io.paperdb.Paper
import timber.log.Timber
import java.util.Locale

class AutoCompleteParser {
    companion object {
        /**
         * Shared by autoCompletePresenterParser and keywordCategorize: the first resets and loads
         * it, the second appends to it, and only the first writes it to storage. A direct call to
         * keywordCategorize therefore changes only memory until the next parse is saved.
         */
        private var searchKeywords = Keywords()

        fun autoCompletePresenterParser(
            activity: Activity,
            keywords: LocationKeywordsResponse,
            searchView: FilterMaterialSearchView
        ) {
            /**
             * initialise and clear the previous data
             */
            searchKeywords =
                Keywords()

            // If the read or the cast to Keywords fails, the exception is swallowed and the empty
            // Keywords created above is kept. A successful load means new entries are appended to
            // the stored lists rather than replacing them; only clearSearchIndex empties them.
            try {
                /**
                 * check previous search history
                 */
                searchKeywords = Paper.book().read<Any>("keywordssearch") as Keywords
            } catch (e: Exception) {
            }

            /**
             * Each responses are categorised
             */
            for (location in keywords.data!!.location!!){

                val district = location!!.parent

                if (!district.isNullOrEmpty()) {
                    keywordCategorize(
                        activity,
                        2,
                        location.area!!,
                        district,
                        "",
                        "0.0",
                        "0.0",
                        searchView,
                        location.id.toString(),
                        ""
                    )
                } else {
                    keywordCategorize(
                        activity,
                        2,
                        location.area!!,
                        "",
                        "",
                        "0.0",
                        "0.0",
                        searchView,
                        location.id.toString(),
                        ""
                    )
                }
            }

            // Properties go to section 3 with their area as subtitle and their category kept; only
            // the property id is passed, and the location id stays empty.
            for (properties in keywords.data!!.properties!!) {
                keywordCategorize(
                    activity,
                    3,
                    properties!!.name!!,
                    properties.area!!,
                    properties.category!!,
                    "0.0",
                    "0.0",
                    searchView,
                    "",
                    properties.id.toString()
                )
            }

            // LRT/MRT stations go to section 4 with their real coordinates and their state as
            // subtitle; no ids are passed, matching the shorter KeywordValues form used for trains
            // in keywordCategorize.
            for (lrtOrmrt in keywords.data!!.lrtOrmrt!!) {
                keywordCategorize(
                    activity,
                    4,
                    lrtOrmrt!!.name!!,
                    lrtOrmrt.locationState!!,
                    "",
                    lrtOrmrt.lat!!,
                    lrtOrmrt.lng!!,
                    searchView,
                    "",
                    ""
                )
            }

            // Schools are handled like stations but go to section 5.
            for (schools in keywords.data!!.schools!!) {
                keywordCategorize(
                    activity,
                    5,
                    schools!!.name!!,
                    schools.locationState!!,
                    "",
                    schools.lat!!,
                    schools.lng!!,
                    searchView,
                    "",
                    ""
                )
            }

            /**
             * All keywords are saved locally in a cache
             */
            Paper.book().write("keywordssearch", searchKeywords)
        }

        /**
         * Reads the stored Keywords and adds to searchView, in this order, the shortcut options,
         * up to five history entries, locations, property names, stations and schools, then a
         * fallback block when a typed query has few matches. With searchByOptions true the
         * shortcuts always appear and the fallback block is skipped.
         */
        fun setSearchViews(
            activity: Activity,
            searchView: FilterMaterialSearchView,
            searchByOptions: Boolean
        ) {
            /**
             * Default Search List View, in sections:
             * a. History:  the last 5 distinct titles added by the user
             * b. location names eg. area, cities
             * c. property names
             * d. LRT and MRT names
             * e. Schools names
             */
            val history = Section("History")
            val locationSection = Section("Location")
            val propertySection = Section("Property Names")
            val mrtPlacesSection = Section("LRT/MRT")
            // Despite the names, mrtPlacesSection is the LRT/MRT header and lrtPlacesSection is
            // the Schools header; each is used only by its matching block below.
            val lrtPlacesSection = Section("Schools")
            var keywords =
                Keywords()

            // Failures are swallowed here too, and an empty Keywords makes every section below be
            // skipped.
            try {
                keywords = Paper.book().read<Any>("keywordssearch") as Keywords
            } catch (e: Exception){
            }

            val area = keywords.areas.size
            val district = keywords.district.size
            val properties = keywords.properties.size
            val train = keywords.train.size
            val schools = keywords.schools.size
            // Only areas and schools are counted. For example, 4 areas and 3 schools give 7, which
            // is below the threshold of 10 used by the fallback block at the end.
            val totalResultsCount = area + schools

            /**
             * Default current location filter
             */
            val currentLoc = getCurrentLocationFilter(activity)

            /**
             * Current location and search-by-map entries are shown when requested or when the query is empty
             */
            if (!searchByOptions) {
                // When searchByOptions is false, the current-location and search-by-map shortcuts
                // appear only while the query is empty; when it is true they are always added
                // first.
                if (searchView.query.isEmpty()) {
                    searchView.addFilter(currentLoc)
                    searchByOptions(activity, searchView)
                }
            } else {
                searchView.addFilter(currentLoc)
                searchByOptions(activity, searchView)
            }


            if (keywords.history.size != 0) {
                searchView.addSection(history)
                val historyList = keywords.history
                val titlecount = arrayListOf<String>()
                var increment = 0
                // addHistoryWord appends, so reversing lists the newest first. increment counts
                // only titles actually shown, so repeats are skipped without using a slot. For
                // example, history [A, B, A, C] shows C, A, B, and a sixth distinct title ends the
                // loop.
                for (word in historyList.reversed()) {
                    if (increment == 5) {
                        break
                    } else {
                        if (!titlecount.contains(word.title)) {
                            titlecount.add(word.title)
                            val latitude = if (word.latitude.isNullOrEmpty()) 0.0 else word.latitude.toDouble()
                            val longitude = if (word.longitude.isNullOrEmpty()) 0.0 else word.longitude.toDouble()
                            searchView.addFilter(
                                Filter(
                                    1,
                                    word.title,
                                    word.subTitle,
                                    word.category,
                                    0,
                                    R.drawable.ic_history_blue_autocomplete,
                                    activity!!.resources.getColor(R.color.transparent),
                                    AutoCompleteSearchType.HISTORY,
                                    word.areaIds,
                                    word.propertyTerm,
                                    word.locationTerm,
                                    latitude,
                                    longitude,
                                    word.locationId,
                                    word.propertyId
                                )
                            )
                            increment++
                        }
                    }
                }
            }

            // Location and property filters carry location and property ids but use the
            // constructor without area ids or search terms, which only history filters pass.
            if (keywords.areas.size != 0) {
                searchView.addSection(locationSection)
                for (areas in keywords.areas) {
                    searchView.addFilter(
                        Filter(
                            1,
                            areas.title,
                            areas.subTitle,
                            areas.category,
                            0,
                            R.drawable.ic_pin_blue_autocomplete,
                            activity!!.resources.getColor(R.color.transparent),
                            AutoCompleteSearchType.LOCATION,
                            areas.latitude.toDouble(),
                            areas.longitude.toDouble(),
                            areas.locationId,
                            areas.propertyId
                        )
                    )
                }
            }

            if (keywords.properties.size != 0) {
                searchView.addSection(propertySection)
                for (area in keywords.properties) {
                    searchView.addFilter(
                        Filter(
                            1,
                            area.title,
                            area.subTitle,
                            area.category,
                            0,
                            R.drawable.ic_home_blue_autocomplete,
                            activity!!.resources.getColor(R.color.transparent),
                            AutoCompleteSearchType.PROPERTY,
                            area.latitude.toDouble(),
                            area.longitude.toDouble(),
                            area.locationId,
                            area.propertyId
                        )
                    )
                }
            }

            // Train and school filters use the shortest constructor with coordinates only, since
            // keywordCategorize stores no ids for them.
            if (keywords.train.size != 0) {
                searchView.addSection(mrtPlacesSection)
                for (location in keywords.train) {
                    searchView.addFilter(
                        Filter(
                            1,
                            location.title,
                            location.subTitle,
                            location.category,
                            0,
                            R.drawable.ic_train_blue_autocomplete,
                            activity!!.resources.getColor(R.color.transparent),
                            AutoCompleteSearchType.TRAIN,
                            location.latitude.toDouble(),
                            location.longitude.toDouble()
                        )
                    )
                }
            }

            if (keywords.schools.size != 0) {
                searchView.addSection(lrtPlacesSection)
                for (location in keywords.schools) {
                    searchView.addFilter(
                        Filter(
                            1,
                            location.title,
                            location.subTitle,
                            location.category,
                            0,
                            R.drawable.ic_school_blue_autocomplete,
                            activity!!.resources.getColor(R.color.transparent),
                            AutoCompleteSearchType.SCHOOLS,
                            location.latitude.toDouble(),
                            location.longitude.toDouble()
                        )
                    )
                }
            }

            // The fallback is added only for a non-empty query outside options mode with fewer
            // than 10 counted matches. In that case the shortcuts at the top were not added, so
            // current location appears here once, after the Google map option.
            if (totalResultsCount < 10 && !searchByOptions && searchView.query.isNotEmpty()) {
                Timber.d(" Morgan $totalResultsCount")
                searchView.addSection(Section(activity.getString(R.string.less_search_results)))
                searchView.addFilter(
                    Filter(
                        1,
                        activity.getString(R.string.search_by_google_map),
                        "",
                        "",
                        0,
                        R.drawable.ic_pin_blue_autocomplete,
                        activity!!.resources.getColor(R.color.transparent),
                        AutoCompleteSearchType.SEARCHOPTIONS, 0.0, 0.0, "", ""
                    )
                )
                searchView.addFilter(getCurrentLocationFilter(activity))
            }
        }

        /**
         * Builds the current-location entry with zero coordinates and empty ids; its
         * CURRERNTLOCATION type, not its coordinates, identifies it.
         */
        fun getCurrentLocationFilter(activity: Activity): Filter {
            return Filter(
                1,
                activity.getString(R.string.current_location),
                "",
                "",
                0,
                R.drawable.ic_gps_blue_autocomplete,
                activity.resources.getColor(R.color.transparent),
                AutoCompleteSearchType.CURRERNTLOCATION, 0.0, 0.0, "", ""
            )
        }

        /**
         * Maps a displayed option label back to a number by comparing it with localized strings.
         * Both the Google map and the map labels give 2, and any unmatched label gives 0.
         */
        fun getSelectedSearchByOptions(activity: Activity, name: String): Int {

            // Branch conditions are evaluated top to bottom and the first equal string wins, so if
            // two resources held the same text, the earlier branch would decide.
            return when (name) {
                activity.getString(R.string.search_by_google_map) -> {
                    2
                }
                activity.getString(R.string.title_search_by_area) -> {
                    1
                }
                activity.getString(R.string.title_search_by_map) -> {
                    2
                }
                activity.getString(R.string.title_search_by_lrt_mrts) -> {
                    3
                }
                activity.getString(R.string.title_search_by_schools) -> {
                    4
                }
                activity.getString(R.string.title_search_by_property_names) -> {
                    5
                }
                else -> 0
            }
        }

        /**
         * Adds only the search-by-map shortcut, typed SEARCHOPTIONS with zero coordinates and
         * empty ids; getSelectedSearchByOptions maps its title to 2.
         */
        private fun searchByOptions(activity: Activity, searchView: FilterMaterialSearchView) {
            val searchByOptions = Section("Search by Options")
            searchView.addFilter(
                Filter(
                    1,
                    activity.getString(R.string.title_search_by_map),
                    "",
                    "",
                    0,
                    R.drawable.ic_pin_blue_autocomplete,
                    activity.resources.getColor(R.color.transparent),
                    AutoCompleteSearchType.SEARCHOPTIONS, 0.0, 0.0, "", ""
                )
            )
        }


        /**
         * Each call adds a pin-icon filter to searchView straight away, whatever the section. It
         * then files a KeywordValues into the searchKeywords list chosen by section: 1 district, 2
         * areas, 3 properties, 4 train, 5 schools. Any other section value adds only the filter.
         * Nothing is persisted here; autoCompletePresenterParser writes searchKeywords once all
         * entries are filed.
         */
        fun keywordCategorize(
            activity: Activity,
            section: Int,
            keyword: String,
            subTitle: String,
            category: String,
            latitude: String,
            longitude: String,
            searchView: FilterMaterialSearchView,
            locationId: String,
            propertyId: String
        ) {
            // This filter has no search type or coordinates; the typed, icon-specific filters are
            // built later by setSearchViews from the stored lists.
            searchView.addFilter(
                Filter(
                    1,
                    keyword,
                    subTitle,
                    category,
                    0,
                    R.drawable.ic_pin_blue_autocomplete,
                    activity.resources.getColor(R.color.transparent)
                )
            )
            when (section) {
                1 -> searchKeywords.district.add(
                    KeywordValues(
                        keyword,
                        subTitle,
                        category,
                        latitude,
                        longitude,
                        locationId,
                        propertyId,
                        false
                    )
                )
                2 -> searchKeywords.areas.add(
                    KeywordValues(
                        keyword,
                        subTitle,
                        category,
                        latitude,
                        longitude,
                        locationId,
                        propertyId,
                        false
                    )
                )
                3 -> searchKeywords.properties.add(
                    KeywordValues(
                        keyword,
                        subTitle,
                        category,
                        latitude,
                        longitude,
                        locationId,
                        propertyId,
                        false
                    )
                )
                // Trains and schools use the shorter KeywordValues form with no ids and true as
                // the last argument, whereas sections 1 to 3 pass both ids and false.
                4 -> searchKeywords.train.add(
                    KeywordValues(
                        keyword,
                        subTitle,
                        category,
                        latitude,
                        longitude,
                        true
                    )
                )
                5 -> searchKeywords.schools.add(
                    KeywordValues(
                        keyword,
                        subTitle,
                        category,
                        latitude,
                        longitude,
                        true
                    )
                )
            }
        }

        /**
         * Compares titles case-insensitively in the default locale, checking history, areas,
         * district and properties in that order, and returns on the first hit. Train and school
         * lists are not searched, so a station name gives false unless it also appears in another
         * list. An empty or unreadable cache gives false.
         */
        fun checkIfWordExists(toCheck: String): Boolean {
            var keywords =
                Keywords()

            try {
                /**
                 * check previous search history
                 */
                keywords = Paper.book().read<Any>("keywordssearch") as Keywords
            } catch (e: Exception) {
            }

            for (word in keywords.history) {
                if (word.title.lowercase(Locale.getDefault()) == toCheck.lowercase(Locale.getDefault())) {
                    return true
                }
            }

            for (word in keywords.areas) {
                if (word.title.lowercase(Locale.getDefault()) == toCheck.lowercase(Locale.getDefault())) {
                    return true
                }
            }

            for (word in keywords.district) {
                if (word.title.lowercase(Locale.getDefault()) == toCheck.lowercase(Locale.getDefault())) {
                    return true
                }
            }

            for (word in keywords.properties) {
                if (word.title.lowercase(Locale.getDefault()) == toCheck.lowercase(Locale.getDefault())) {
                    return true
                }
            }
            return false
        }


        /**
         * Appends one search to the stored history, which setSearchViews shows newest first, and
         * writes the whole Keywords object back.
         */
        fun addHistoryWord(
            title: String,
            propertyTerm: String,
            locationTerm: String,
            areaIds: String,
            propertyId: String,
            locationId: String,
            latitude: String,
            longitude: String
        ) {
            // The three shortcut titles are matched as literal English text, not through string
            // resources, and they are never recorded.
            if (title != "Current Location" && title != "Search By Map" && title != "Search by Google Map") {
                var keywords =
                    Keywords()

                try {
                    keywords = Paper.book().read<Any>("keywordssearch") as Keywords
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // True only when both terms are non-empty; for example, a property term "condo"
                // with an empty location term gives false.
                val byLocation = propertyTerm.isNotEmpty() && locationTerm.isNotEmpty()
                var doesnotexists = true
                // The title match is exact and case-sensitive, unlike checkIfWordExists. The loop
                // keeps scanning after a match, and reversing does not change the result.
                for (word in keywords.history.reversed()) {
                    if (word.title == title) {
                        doesnotexists = false
                    }
                }

                // The subtitle and category are stored empty, so history rows shown by
                // setSearchViews have blank subtitles unless the constructor fills them.
                if (doesnotexists) {
                    keywords.history.add(
                        KeywordValues(
                            title,
                            "",
                            "",
                            byLocation,
                            areaIds,
                            propertyTerm,
                            locationTerm,
                            latitude,
                            longitude,
                            locationId,
                            propertyId
                        )
                    )
                }
                // The write happens even when nothing was appended, which stores the freshly
                // created empty Keywords if the read above failed.
                Paper.book().write("keywordssearch", keywords)
            }
        }

        /**
         * Empties the five category lists but keeps history, then writes the object back. As a
         * result, the next autoCompletePresenterParser run appends to history only, not to old
         * keywords.
         */
        fun clearSearchIndex() {
            var keywords =
                Keywords()

            try {
                keywords = Paper.book().read<Any>("keywordssearch") as Keywords
            } catch (e: Exception) {

            }
            keywords.properties.clear()
            keywords.district.clear()
            keywords.areas.clear()
            keywords.train.clear()
            keywords.schools.clear()

            Paper.book().write("keywordssearch", keywords)
        }
    }
}
