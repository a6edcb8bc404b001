package com.beltenor.ibilik.ui.user.activities.search.searchfilters.mapfilter

import com.beltenor.ibilik.ui.user.base.BasePresenter

/**
 * This is presenter class for MapsFilterActivity
 *
 * This class holds the instance of MapsFilterView , and helps to call the further implementation of MapsFilterActivity
 */
class MapsFilterPresenter(mapsFilterView: MapsFilterView) : BasePresenter<MapsFilterView>(mapsFilterView) {

    override fun onViewDestroyed() {
        // Hides any loading indicator when the view is destroyed, so none is left showing.
        view.hideLoading()

    }
}
