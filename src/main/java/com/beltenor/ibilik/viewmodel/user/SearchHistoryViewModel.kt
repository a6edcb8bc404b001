/*
 * Turns one saved search record into display strings, with a fixed fallback whenever the search
 * terms or one of their fields is absent. Instances built from a Data record copy its day, time,
 * date and search terms. Each getter then reads searchTerm on its own, so no call order is needed.
 * An instance made with the no-argument constructor can publish a list of per-record instances
 * through its LiveData holder.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.mysearchs.Data
import com.beltenor.starcore.models.user.mysearchs.SearchTerms

import java.util.ArrayList

class SearchHistoryViewModel : ViewModel {

    /**
     * Holds the latest list passed to getMutableSearchHistory; nothing else writes it.
     */
    private var searchHistoryMutable = MutableLiveData<ArrayList<SearchHistoryViewModel>>()

    var searchDate : String = ""
    var searchTime : String = ""
    var searchDay : String = ""

    var searchTerm : SearchTerms? = null
    /**
     * Leaves every field at its default, so the getters return only their fallbacks ("Any", "" or
     * "0").
     */
    constructor()

    constructor(searchHistory : Data) : super(){
        searchDate = searchHistory.date
        searchDay = searchHistory.day
        searchTime = searchHistory.time
        searchTerm = searchHistory.searchTerms
    }

    /**
     * Sets the value synchronously and returns the same LiveData on every call. LiveData.setValue
     * must run on the main thread.
     */
    fun  getMutableSearchHistory(list : ArrayList<SearchHistoryViewModel>) : MutableLiveData<ArrayList<SearchHistoryViewModel>> {

        searchHistoryMutable.value = list

        return searchHistoryMutable
    }

    /**
     * Joins day, time and date with single spaces; day D, time T and date X give "D T X".
     */
    fun getFullDate():String = "$searchDay $searchTime $searchDate"

    /**
     * Falls back to "Any", whereas getPropertyType falls back to "" for the same missing value.
     */
    fun getType() : String {
        if (searchTerm == null) { return "Any" }
        if (searchTerm!!.propertyType == null) { return "Any" }
        return "${searchTerm!!.propertyType}"
    }

    fun getPropertyName() : String {
        if (searchTerm == null) return ""
        if (searchTerm!!.propertyName == null) return ""
        return searchTerm!!.propertyName
    }

    fun getLocation() : String {
        if (searchTerm == null) return ""
        if (searchTerm!!.locationName == null) return ""
        return searchTerm!!.locationName
    }

    fun getBathroom() : String {
        // A bathroom value that is empty or is the literal text "null" is also shown as "0".
        return if (searchTerm == null) { "0" } else if (searchTerm!!.bathroom == null || searchTerm!!.bathroom.isEmpty() || searchTerm!!.bathroom == "null") {
            "0"
        } else {
            "${searchTerm!!.bathroom}"
        }
    }

    fun getBedroom() : String {
        return if (searchTerm == null) { "0" } else if (searchTerm!!.bedroom == null) { "0" } else {
            "${searchTerm!!.bedroom}"
        }
    }

    fun getCarPark() : String {
        // Compares carpark through its string form, so a value that prints as "null" counts as
        // absent.
        return if (searchTerm == null) { "0" } else if (searchTerm!!.carpark == null || "${searchTerm!!.carpark}" == "null") { "0" } else {
            "${searchTerm!!.carpark}"
        }
    }

    /**
     * Gives "" when either the terms or priceRange is null.
     */
    fun getPriceRange() = searchTerm?.priceRange ?: ""

    fun getMinPrice() : String {
        if (searchTerm == null) return "0"
        if (searchTerm!!.minPrice.toString() == null || searchTerm!!.minPrice.toString() == "") return "0"
        return searchTerm!!.minPrice.toString()
    }

    fun getMaxPrice() : String {
        if (searchTerm == null) return "0"
        if (searchTerm!!.maxPrice.toString() == null || searchTerm!!.maxPrice.toString() == "") return "0"
        return searchTerm!!.maxPrice.toString()
    }

    fun getMinBuild() : String {
        if (searchTerm == null) return "0"
        if (searchTerm!!.minBuiltup.toString() == null || searchTerm!!.minBuiltup.toString() == "") return "0"
        return searchTerm!!.minBuiltup.toString()
    }

    fun getMaxBuild() : String {
        if (searchTerm == null) return "0"
        if (searchTerm!!.maxBuiltup.toString() == null || searchTerm!!.maxBuiltup.toString() == "") return "0"
        return searchTerm!!.maxBuiltup.toString()
    }

    /**
     * Returns tenure's string form unless it is null or prints as "null"; otherwise returns the
     * empty result.
     */
    fun getTenure() : String {
        var result = ""
        if (searchTerm != null) {
            if (searchTerm!!.tenure != null && searchTerm!!.tenure.toString() != "null" ) {
                return searchTerm!!.tenure.toString()
            }
        }
        return result
    }

    fun getKeywords() : String {
        if (searchTerm == null) return ""
        if (searchTerm!!.keywords == null) return ""
        return searchTerm!!.keywords.toString()
    }

    fun getPropertyType() : String {
        if (searchTerm == null) return ""
        if (searchTerm!!.propertyType == null) return ""
        return searchTerm!!.propertyType.toString()
    }

    /**
     * These checks compare against the "0" fallback, so a stored value of 0 also counts as empty.
     */
    fun isCarParkEmpty() : Boolean = "${getCarPark()}" == "0"

    fun isBedroomEmpty() : Boolean = "${getBedroom()}" == "0"

    fun isBathroomEmpty() : Boolean = "${getBathroom()}" == "0"

    /**
     * Returns locationId's string form unless it prints as "null", and "" when there are no terms.
     */
    fun getLocationId() : String {
        var result = ""
        if (searchTerm != null) {
            val eqId = searchTerm!!.locationId
            if (searchTerm!!.locationId.toString() != "null") return searchTerm!!.locationId.toString()
        }
        return result
    }

    fun getPropertyId() : String {
        var result = ""
        if (searchTerm != null) {
            val eqId = searchTerm!!.propertyId
            if (searchTerm!!.propertyId.toString() != "null") return searchTerm!!.propertyId.toString()
        }
        return result
    }

    /**
     * Returns lat as stored, without conversion, once it is non-null and not the text "null".
     */
    fun getLat() : String {
        var result = ""
        if (searchTerm != null) {
            if (searchTerm!!.lat != null && searchTerm!!.lat.toString() != "null") {
                return searchTerm!!.lat
            }
        }
        return result
    }

    fun getLng() : String {
        var result = ""
        if (searchTerm != null) {
            if (searchTerm!!.lng != null && searchTerm!!.lng.toString() != "null") {
                return searchTerm!!.lng.toString()
            }
        }
        return result
    }

    fun getRadius() : String {
        var result = ""
        if (searchTerm != null) {
            if (searchTerm!!.radius != null && searchTerm!!.radius.toString() != "null") {
                return searchTerm!!.radius.toString()
            }
        }
        return result
    }
}
