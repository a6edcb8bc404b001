/*
 * Wraps country entries as list items and publishes them through LiveData. An instance built with
 * the no-argument constructor acts as the holder: getCountryList publishes a list of item
 * instances, each made from a nationality Data record, and getCountriesMutableList derives their
 * display names, in the same order, and publishes them.
 */
package com.beltenor.ibilik.viewmodel.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltenor.starcore.models.user.nationalitylist.Data

class CountryListViewModel : ViewModel {
    var countrylistMutable = MutableLiveData<ArrayList<CountryListViewModel>>()
    var countryList = ArrayList<CountryListViewModel>()
    var countryName = ""
    var countryShortName = ""
    var countryNames = ArrayList<String>()
    var countryNamesMutable = MutableLiveData<ArrayList<String>>()

    constructor() : super()

    /**
     * Copies the record's code and name only; the list and LiveData fields stay empty on item
     * instances.
     */
    constructor(data: Data) : super() {
        this.countryShortName = data.code
        this.countryName = data.name
    }

    fun getCountryList(countryList: ArrayList<CountryListViewModel>): MutableLiveData<ArrayList<CountryListViewModel>> {
        this.countryList = countryList
        countrylistMutable.value = countryList

        return countrylistMutable
    }

    fun getCountriesMutableList(countryList: ArrayList<CountryListViewModel>): MutableLiveData<ArrayList<String>> {
        val strings = ArrayList<String>()

        for (country in countryList) {
            strings.add(country.countryName)
        }

        countryNames = strings
        countryNamesMutable.value = strings

        return countryNamesMutable
    }
}
