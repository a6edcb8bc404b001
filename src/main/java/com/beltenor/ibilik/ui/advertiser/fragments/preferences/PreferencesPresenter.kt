/*
 * Only passes the view to BasePresenter; it adds no behaviour of its own.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.preferences

import com.beltenor.ibilik.ui.user.base.BasePresenter

class PreferencesPresenter(
    preferencesView: PreferencesView
) : BasePresenter<PreferencesView>(preferencesView) {

}
