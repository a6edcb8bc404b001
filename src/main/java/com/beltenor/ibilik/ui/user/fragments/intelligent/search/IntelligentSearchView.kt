/*
 * Callbacks a presenter uses to give the intelligent-search screen its search history, a
 * new-property list with its total count, search results with their total, a no-argument results
 * signal and error messages.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.search

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.SearchHistoryViewModel

import java.util.ArrayList

interface IntelligentSearchView : BaseView {
    fun onGetSearchHistory(searchHistoryList: ArrayList<SearchHistoryViewModel>)
    fun getNewProperty(
        newPropertyList: ArrayList<PropertyListingViewModel>,
        newPropertyTotal: Int,
    )
    fun getSearchResults(resultList: ArrayList<PropertyListingViewModel>, totalResults: Int)
    fun getSearchResults()
    fun onError(msg: String)
}
