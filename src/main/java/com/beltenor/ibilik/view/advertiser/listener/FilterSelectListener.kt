package com.beltenor.ibilik.view.advertiser.listener

import com.beltenor.ibilik.model.advertiser.SelectionModel

/**
 * The advertiser side's filter rows carry model.advertiser.SelectionModel, so this cannot be the
 * user side's view.listeners.FilterSelectListener, which takes model.user.SelectionModel.
 */
interface FilterSelectListener {

    fun onFilterSelected(model: SelectionModel)
}
