/*
 * Builds property search requests in three forms: a JSON payload from generateJsonParser, and
 * structured boolean query strings for sale listings (getBuySearchQuery) and rent listings
 * (getRentSearchQuery). Each builder reads an environment name, removes or escapes apostrophes in
 * the free-text term and location, then adds one clause or key per filter. The remaining helpers
 * turn bedroom counts, bathroom counts and min/max pairs into the bracketed strings or two-element
 * lists that such filters take. Open upper bounds (a maximum containing ">", or a "0" maximum in
 * some cases) become getMaximum(). No fields are kept, so every call depends only on its
 * arguments, preferences and, for the buy query, the current date.
 */
package com.beltenor.starcore.parser

import android.app.Activity
import android.content.Context
import android.util.Log
import com.beltenor.starcore.utils.AppCore
import com.beltenor.starcore.utils.AwsUtils
import com.beltenor.starcore.utils.CoreUtils
import com.beltenor.starcore.utils.DialogUtils
import com.beltenor.starcore.utils.constants.HttpConstants
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Has no instance members; every builder and helper sits in the companion object and is called as
 * CloudQuery.name(...).
 */
class CloudQuery {

    companion object {

        /**
         * searchTerm and location must be non-null, or the !! below throws NullPointerException.
         * The coordinates, locationId and propertyId decide searchType and which identifiers are
         * kept. Price bounds lose their "<" or ">" markers, and a maxBuild of "0" becomes
         * getMaximum(). The result is the JSON text, and the activity is also used to show an
         * optional developer dialog.
         */
        fun generateJsonParser(
            activity: Activity,
            orSearch: Boolean,
            searchTerm: String?,
            bedroom: String?,
            bedroomCount: Int,
            bath: Double,
            carPark: Int,
            tenure: String?,
            propertyType: String?,
            furnishing: String?,
            keywords: String?,
            location: String?,
            areaIds: String?,
            priceRange: String?,
            minPrice: String,
            maxPrice: String,
            propertySize: String?,
            minBuild: String?,
            maxBuild: String,
            listingType: String?,
            section: Int,
            limit: Int,
            startIndex: Int,
            sortType: Int,
            propertyId: String,
            locationId: String,
            latitude: String,
            longitude: String,
            radius: Int
        ): String {
            val context = activity
            val env = HttpConstants.getAwsEnv(context)

            // Apostrophes are removed here rather than escaped as in the query-string builders, so
            // "King's Park" is sent as "Kings Park".
            val property = if (searchTerm!!.contains("'")) searchTerm.replace("'", "") else searchTerm
            val sLocation = if (location!!.contains("'")) location.replace("'", "") else location

            //DEFAULT VALUE
            var searchType = "exact" //nearby || exact
            var lati = latitude
            var longi = longitude
            var property_id = propertyId
            var location_id = locationId

            // Coordinates take precedence over locationId, which takes precedence over propertyId.
            // For example, latitude "3.1", longitude "101.6" and locationId "L1" give searchType
            // "nearby" with both ids blanked. If either coordinate is exactly the text "0.0", both
            // coordinates are blanked, searchType stays "exact" and the ids are left as passed.
            if (!lati.isNullOrEmpty() && !longi.isNullOrEmpty()) {
                if (lati != "0.0" && longi != "0.0") {
                    searchType = "nearby"
                    property_id = ""
                    location_id = ""
                } else {
                    lati = ""
                    longi = ""
                }
            } else if (!location_id.isNullOrEmpty()) {
                lati = ""
                longi = ""
                property_id = ""
            } else if (!property_id.isNullOrEmpty()) {
                lati = ""
                longi = ""
            }

            // The markers are removed wherever they appear, so ">500000" becomes "500000"; unlike
            // getBudget, the bound is not replaced by getMaximum().
            var Maximum = maxPrice
            if (maxPrice.contains(">"))
                Maximum = maxPrice.replace(">", "")

            var Minimum = minPrice
            if (minPrice.contains("<"))
                Minimum = minPrice.replace("<", "")

            var MaximumBuild = maxBuild
            // Only the exact text "0" triggers this; "" or "0.0" is sent unchanged.
            if (maxBuild == "0")
                MaximumBuild = getMaximum()

            val jsonObj = JSONObject()
            // org.json's put drops the key when the value is null, so unset optional filters are
            // left out of the payload. A NaN or infinite bath makes put throw; the catch only
            // prints it, and the keys added before that point are still returned.
            try {
                jsonObj.put("env", env)
                jsonObj.put("property", property)
                jsonObj.put("location", sLocation)
                jsonObj.put("orSearch", orSearch)
                jsonObj.put("areaIds", areaIds)
                jsonObj.put("propertyType", propertyType)
                jsonObj.put("priceRange", priceRange)
                jsonObj.put("minPrice", Minimum)
                jsonObj.put("maxPrice", Maximum)
                jsonObj.put("bedroom", bedroom)
                jsonObj.put("bedroomCount", bedroomCount)
                jsonObj.put("bath", bath)
                jsonObj.put("propertySize", propertySize)
                jsonObj.put("minBuild", minBuild)
                jsonObj.put("maxBuild", MaximumBuild)
                jsonObj.put("carPark", carPark)
                jsonObj.put("tenure", tenure)
                jsonObj.put("searckKeywords", keywords)
                jsonObj.put("furnishing", furnishing)
                jsonObj.put("listingType", listingType)
                jsonObj.put("section", section)
                jsonObj.put("limit", limit)
                jsonObj.put("startIndex", startIndex)
                jsonObj.put("sortType", sortType)
                jsonObj.put("property_id", property_id)
                jsonObj.put("location_id", location_id)
                jsonObj.put("latitude", lati)
                jsonObj.put("longitude", longi)
                jsonObj.put("searchType", searchType)
                jsonObj.put("radius", radius)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The full payload is logged only in debug mode.
            if (AppCore.isDebugMode()) {
                Log.d("Xavier", " Xavier $jsonObj")
            }

            // The dialog shows minPrice and maxPrice as they were passed, markers included, while
            // the id, coordinate and searchType lines show the values after the precedence rules
            // above.
            if (CoreUtils.getDeveloperPreference(context, "show_dialog")) {
                val query = "propertyType:${propertyType} \n" +
                        "minPrice:${minPrice}\n" +
                        "maxPrice:${maxPrice}\n" +
                        "bedroom:${bedroomCount}\n" +
                        "bathroom:${bath}\n" +
                        "listingType:${listingType}\n" +
                        "section:${section}\n" +
                        "propertyId:${property_id}\n" +
                        "locationId:${location_id}\n" +
                        "latitude:${lati}\n" +
                        "longitude:${longi}\n" +
                        "searchType:${searchType}\n" +
                        "radius:${radius}"

                DialogUtils.singleButtonDialog(activity, "Query: ", query, 0)
            }

            return jsonObj.toString()
        }

        /**
         * Returns a string of the form "(and env:'…' … listing:'For Sale')". Clauses are added
         * with leading spaces and the outer group is closed at the end. searchTerm and location
         * must be non-null because of the !! below.
         */
        fun getBuySearchQuery(
            activity: Activity,
            orSearch: Boolean,
            searchTerm: String?,
            bedroom: String?,
            bath: Double,
            carPark: Int,
            tenure: String?,
            propertyType: String?,
            searckKeywords: String?,
            location: String?,
            areaIds: String?,
            priceRange: String?,
            propertySize: String?,
            section: Int
        ): String {
            val context = activity
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // The key is read from the package-named preferences, with "beta" used when it is
            // missing; generateJsonParser gets its env from HttpConstants instead.
            val env = sharedPreferences.getString("AWS_ENV", "beta")

            var query = "(and env:'$env' "

            // Escaping as \' keeps a quoted value such as 'King\'s Park' from ending at the
            // apostrophe.
            val property = if (searchTerm!!.contains("'")) searchTerm.replace("'", "\\'") else searchTerm
            val sLocation = if (location!!.contains("'")) location.replace("'", "\\'") else location

            // In or-mode, a single term is matched against both property_name and locations_name.
            // For example, the term "Vista" alone gives (or field=property_name 'Vista'
            // locations_name:'Vista'). areaIds are ignored in this mode, and nothing is added when
            // both term and location are empty.
            if (orSearch) {
                if (!property.isNullOrEmpty() && !sLocation.isNullOrEmpty()) {
                    query += "(or field=property_name '$property' locations_name:'$sLocation')"
                } else if (!property.isNullOrEmpty()) {
                    query += "(or field=property_name '$property' locations_name:'$property')"
                } else if (!sLocation.isNullOrEmpty()) {
                    query += "(or field=property_name '$sLocation' locations_name:'$sLocation')"
                }
            } else {
                if (!property.isNullOrEmpty() && !sLocation.isNullOrEmpty()) {
                    query += " field=property_name '$property' locations_name:'$sLocation'"
                } else {
                    if (!property.isNullOrEmpty()) query += " property_name:'$property'"
                    if (!sLocation.isNullOrEmpty()) query += " locations_name:'$sLocation'"
                }
                // areaIds is added without quotes, so the caller must pass it already in query
                // syntax.
                if (!areaIds.isNullOrEmpty()) query += " locations:$areaIds"
            }

            if (!propertyType.isNullOrEmpty()) {
                // "residential" and "commercial" are matched case-insensitively and go to
                // category_search. Any other type goes to category, and the value keeps the
                // caller's casing.
                query += when (propertyType.lowercase(Locale.getDefault())) {
                    "residential", "commercial" -> " category_search:'$propertyType'"
                    else -> " category:'$propertyType'"
                }
            }

            // The range is added unquoted; for example, getBudget("100000", "500000") yields
            // ['100000','500000'].
            if (!priceRange.isNullOrEmpty()) query += " price_total:$priceRange"

            // "0" means no bedroom filter here. A value other than "6+-Bedroom" also admits the
            // top bucket: "3-Bedroom" gives layout:['3-Bedroom','6+ Bedroom']. The stored layout
            // name uses a space, not the hyphen produced by getBedroom.
            if (!bedroom.isNullOrEmpty() && bedroom != "0") {
                query += if (bedroom == "6+-Bedroom") " layout:'6+ Bedroom'" else " layout:['$bedroom','6+ Bedroom']"
            }

            // bath is truncated before formatting, so 2.5 becomes 2 and the clause is
            // bath:['2','8'].
            if (bath != 0.0) query += " bath:${getBathroom(bath.toInt())}"

            if (!propertySize.isNullOrEmpty()) query += " size:$propertySize"

            if (!tenure.isNullOrEmpty()) query += " tenure:'$tenure'"

            // When both keywords and car parks are set, they share one or-group; otherwise each
            // set filter gets its own group.
            if (!searckKeywords.isNullOrEmpty() && carPark != 0) {
                query += " (or description:'$searckKeywords' ${AwsUtils.getCarparkOr(carPark)}  listing:'For Sale')"
            } else {
                if (!searckKeywords.isNullOrEmpty()) query += " (or description:'$searckKeywords' listing:'For Sale')"
                if (carPark != 0) query += " (or ${AwsUtils.getCarparkOr(carPark)})"
            }

            // Month and day are zero-padded, so a month value of 3 is written as "03" in the
            // date string.
            val year = Calendar.getInstance()[Calendar.YEAR]
            // Calendar.MONTH is zero-based
            val month = String.format(Locale.US, "%02d", Calendar.getInstance()[Calendar.MONTH] + 1)
            val day = String.format(Locale.US, "%02d", Calendar.getInstance()[Calendar.DAY_OF_MONTH])

            // Section 1 keeps completion dates from today onward, with the range left open at the
            // top. Section 2 keeps dates up to today. Section 3 requires auction:'1', and any
            // other section adds nothing. The device's local date is written with a T00:00:00Z
            // suffix.
            when (section) {
                1 ->  // Under Construction
                    query += " (and (range field=completion_date ['$year-$month-${day}T00:00:00Z',}))"

                2 ->  // Completed
                    query += " (and (range field=completion_date ['0000-01-01T00:00:00.000Z','$year-$month-${day}T00:00:00Z']))"

                3 -> {
                    query += " auction:'1'"
                }
            }

            // The sale listing constraint is added at the top level whatever else was added, and
            // the next line closes the "(and" opened with env.
            query += " listing:'For Sale'"
            query += ")"
            Timber.d("Buy Query $query")
            return query
        }

        /**
         * Follows getBuySearchQuery with these differences: no section or date clauses, no keyword
         * clause, an added furnishing clause, the car park always in its own or-group, and a
         * closing listing:'For Rent'. searchTerm and location must be non-null because of the !!
         * below.
         */
        fun getRentSearchQuery(
            activity: Activity,
            orSearch: Boolean,
            searchTerm: String?,
            bedroom: String?,
            bath: Double,
            carPark: Int,
            tenure: String?,
            propertyType: String?,
            furnishing: String?,
            location: String?,
            areaIds: String?,
            priceRange: String?,
            propertySize: String?
        ): String {
            val context = activity
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val env = sharedPreferences.getString("AWS_ENV", "beta")

            var query = "(and env:'$env' "

            var property = searchTerm
            // Same backslash escaping as the buy query, so quoted values stay closed.
            if (property!!.contains("'")) property = property.replace("'", "\\'")

            val sLocation = if (location!!.contains("'")) location.replace("'", "\\'") else location

            if (orSearch) {
                if (!property.isNullOrEmpty() && !sLocation.isNullOrEmpty()) {
                    query += "(or field=property_name '$property' locations_name:'$sLocation')"
                } else if (!property.isNullOrEmpty()) {
                    query += "(or field=property_name '$property' locations_name:'$property')"
                } else if (!sLocation.isNullOrEmpty()) {
                    query += "(or field=property_name '$sLocation' locations_name:'$sLocation')"
                }
            } else {
                if (!property.isNullOrEmpty() && !sLocation.isNullOrEmpty()) {
                    query += " field=property_name '$property' locations_name:'$sLocation'"
                } else {
                    if (!property.isNullOrEmpty()) query += " property_name:'$property'"
                    if (!sLocation.isNullOrEmpty()) query += " locations_name:'$sLocation'"
                }
                if (!areaIds.isNullOrEmpty()) query += " locations:$areaIds"
            }

            if (!propertyType.isNullOrEmpty()) {
                query += when (propertyType.lowercase(Locale.getDefault())) {
                    "residential", "commercial" -> " category_search:'$propertyType'"
                    else -> " category:'$propertyType'"
                }
            }

            if (!priceRange.isNullOrEmpty()) query += " price_total:$priceRange"

            // Unlike the buy query, "0" is not treated as unset here and produces layout:['0','6+
            // Bedroom'].
            if (!bedroom.isNullOrEmpty()) {
                query += if (bedroom == "6+-Bedroom") " layout:'6+ Bedroom'" else " layout:['$bedroom','6+ Bedroom']"
            }

            if (bath != 0.0) query += " bath:${getBathroom(bath.toInt())}"

            if (!propertySize.isNullOrEmpty()) query += " size:$propertySize"

            // Car parks always form their own or-group here, because rent queries take no
            // keywords.
            if (carPark != 0) query += " (or ${AwsUtils.getCarparkOr(carPark)})"
            if (!tenure.isNullOrEmpty()) query += " tenure:'$tenure'"
            if (!furnishing.isNullOrEmpty()) query += " furnishing:'$furnishing'"

            query += " listing:'For Rent'"
            query += ")"
            Timber.d("Rent Query $query")
            return query
        }

        /**
         * Maps 0 to "" (no filter), 6 to "6+-Bedroom" (the value the query builders turn into
         * layout:'6+ Bedroom'), and any other count n to "n-Bedroom", for example 3 to
         * "3-Bedroom".
         */
        fun getBedroom(bed: Int): String {
            return if (bed == 0) "" else if (bed == 6) "$bed+-Bedroom" else "$bed-Bedroom"
        }

        /**
         * 8 is the top bucket and gives '8'. Any other non-zero n gives a bracketed pair up to 8,
         * for example 2 gives ['2','8']. 0 gives "".
         */
        fun getBathroom(bath: Int): String {
            return if (bath == 0) "" else if (bath == 8) "'$bath'" else "['$bath','8']"
        }

        /**
         * Bounds count as unset only when they equal the text "0". Both unset gives "". A maximum
         * containing ">" is replaced by getMaximum(), so ("0", ">1000000") gives ['0',
         * getMaximum()]. A set minimum with a "0" maximum falls to the last branch and is also
         * capped with getMaximum().
         */
        fun getBudget(minimum: String, maximum: String): String {
            return when {
                minimum.equals("0", ignoreCase = true) && maximum.equals("0", ignoreCase = true) -> ""
                !minimum.equals("0", ignoreCase = true) && !maximum.equals("0", ignoreCase = true) -> if (maximum.contains(">")) {
                    "['$minimum','${getMaximum()}']"
                } else {
                    "['$minimum','$maximum']"
                }
                minimum.equals("0", ignoreCase = true) -> if (maximum.contains(">")) {
                    "['0','${getMaximum()}']"
                } else {
                    "['0','$maximum']"
                }
                else -> "['$minimum','${getMaximum()}']"
            }
        }

        /**
         * Uses the same case analysis as getBudget but returns the bounds as a list: empty when
         * both are "0", otherwise exactly two elements [min, max]. For example, ("500", "0") gives
         * ["500", getMaximum()].
         */
        fun getPropertyPrice(minimum: String, maximum: String): java.util.ArrayList<String> {
            val priceRange = java.util.ArrayList<String>()
            when {
                minimum.equals("0", ignoreCase = true) && maximum.equals("0", ignoreCase = true) -> {

                }
                !minimum.equals("0", ignoreCase = true) && !maximum.equals("0", ignoreCase = true) -> {
                    if (maximum.contains(">")) {
                        priceRange.add(minimum)
                        priceRange.add(getMaximum())
                    } else {
                        priceRange.add(minimum)
                        priceRange.add(maximum)
                    }
                }

                minimum.equals("0", ignoreCase = true) -> {
                    if (maximum.contains(">")) {
                        priceRange.add("0")
                        priceRange.add(getMaximum())
                    } else {
                        priceRange.add("0")
                        priceRange.add(maximum)
                    }
                }
                else -> {
                    priceRange.add(minimum)
                    priceRange.add(getMaximum())
                }
            }
            return priceRange
        }

        /**
         * Uses the same rules as getPropertyPrice on size bounds: an empty list when both are "0",
         * otherwise [min, max], with getMaximum() standing in for a ">" or "0" maximum.
         */
        fun getPropertySize(minimum: String, maximum: String): java.util.ArrayList<String> {
            val propertySize = java.util.ArrayList<String>()
            when {
                minimum.equals("0", ignoreCase = true) && maximum.equals("0", ignoreCase = true) -> {

                }
                !minimum.equals("0", ignoreCase = true) && !maximum.equals("0", ignoreCase = true) -> {
                    if (maximum.contains(">")) {
                        propertySize.add(minimum)
                        propertySize.add(getMaximum())
                    } else {
                        propertySize.add(minimum)
                        propertySize.add(maximum)
                    }
                }

                minimum.equals("0", ignoreCase = true) -> {
                    if (maximum.contains(">")) {
                        propertySize.add("0")
                        propertySize.add(getMaximum())
                    } else {
                        propertySize.add("0")
                        propertySize.add(maximum)
                    }
                }
                else -> {
                    propertySize.add(minimum)
                    propertySize.add(getMaximum())

                }
            }
            return propertySize
        }

        /**
         * Returns the same bracketed string shape as getBudget for built-up area bounds; for
         * example, ("0", "0") gives "" and ("800", ">") gives ['800', getMaximum()].
         */
        fun getBuidUpArea(minimum: String, maximum: String): String {
            return when {
                minimum.equals("0", ignoreCase = true) && maximum.equals("0", ignoreCase = true) -> ""
                !minimum.equals("0", ignoreCase = true) && !maximum.equals("0", ignoreCase = true) -> if (maximum.contains(">")) {
                    "['$minimum','${getMaximum()}']"
                } else {
                    "['$minimum','$maximum']"
                }
                minimum.equals("0", ignoreCase = true) -> if (maximum.contains(">")) {
                    "['0','${getMaximum()}']"
                } else {
                    "['0','$maximum']"
                }
                else -> "['$minimum','${getMaximum()}']"
            }
        }

        /**
         * Stands for an open upper bound. generateJsonParser uses it for maxBuild too.
         */
        private fun getMaximum(): String {
            // Returned as text so it can be placed in quoted bounds and in the JSON maxBuild field
            // without conversion.
            return "200000000000000"
        }
    }
}
