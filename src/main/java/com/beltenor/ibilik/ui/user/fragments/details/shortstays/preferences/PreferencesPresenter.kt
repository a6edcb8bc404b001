/*
 * Empty presenter that ties PreferencesView to BasePresenter and adds no behaviour.
 */
package com.beltenor.ibilik.ui.user.fragments.details.shortstays.preferences

import com.beltenor.ibilik.ui.user.base.BasePresenter

class PreferencesPresenter(preferencesView: PreferencesView) :
    BasePresenter<PreferencesView>(preferencesView) {

}
