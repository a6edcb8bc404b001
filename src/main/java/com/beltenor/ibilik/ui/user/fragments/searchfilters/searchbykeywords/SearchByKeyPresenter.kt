/*
 * Presenter for the keyword filter screen that adds nothing beyond BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbykeywords

import com.beltenor.ibilik.ui.user.base.BasePresenter

class SearchByKeyPresenter(searchByKeyView: SearchByKeyView) : BasePresenter<SearchByKeyView>(searchByKeyView)
