/*
 * Binds a SearchByAccomView to BasePresenter without adding any behaviour.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbyaccommodations

import com.beltenor.ibilik.ui.user.base.BasePresenter

class SearchByAccomPresenter(searchByAccomView: SearchByAccomView) :
    BasePresenter<SearchByAccomView>(searchByAccomView)
