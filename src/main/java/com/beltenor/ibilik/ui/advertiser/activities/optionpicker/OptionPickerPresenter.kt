/*
 * Presenter for the option picker screen, with no logic beyond its base presenter.
 */
package com.beltenor.ibilik.ui.advertiser.activities.optionpicker

import com.beltenor.ibilik.ui.user.base.BasePresenter

class OptionPickerPresenter(optionPickerView: OptionPickerView) :
    BasePresenter<OptionPickerView>(optionPickerView) {


}
