/*
 * Hosts the saved-search tab pager: it builds an IntelligentSearchPresenter on itself and, once
 * its view exists, asks that presenter to wire the pager and tab strip found in
 * fragment_save_history_main. The search and history callbacks that IntelligentSearchView requires
 * have empty bodies here.
 */
package com.beltenor.ibilik.ui.user.fragments.intelligent.search

import com.beltenor.ibilik.R
import com.beltenor.ibilik.ui.user.base.BaseFragmentMVP
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel
import com.beltenor.ibilik.viewmodel.user.SearchHistoryViewModel

import java.util.ArrayList

class IntelligentSearchHostFragment : BaseFragmentMVP<IntelligentSearchPresenter>(), IntelligentSearchView {

    companion object {

        fun newInstance() = IntelligentSearchHostFragment()
    }

    override fun instantiatePresenter(): IntelligentSearchPresenter {
        return IntelligentSearchPresenter(this)
    }

    /**
     * setUpTabs calls requireView, so this hook must run only after the fragment's view exists.
     */
    override fun afterViews() {
        presenter.setUpTabs(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onError(msg: String) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_save_history_main
    }

    override fun onGetSearchHistory(searchHistoryList: ArrayList<SearchHistoryViewModel>) {
    }

    override fun getNewProperty(
        newPropertyList: ArrayList<PropertyListingViewModel>,
        newPropertyTotal: Int
    ) {
    }

    override fun getSearchResults() {
    }

    override fun getSearchResults(
        resultList: ArrayList<PropertyListingViewModel>,
        totalResults: Int
    ) {
    }

}
