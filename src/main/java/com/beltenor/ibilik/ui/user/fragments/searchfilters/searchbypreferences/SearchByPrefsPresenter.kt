/*
 * Presenter for the preferences screen. It adds nothing to what BasePresenter provides.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbypreferences

import com.beltenor.ibilik.ui.user.base.BasePresenter

class SearchByPrefsPresenter(searchByPrefsView: SearchByPrefsView) : BasePresenter<SearchByPrefsView>(searchByPrefsView)
