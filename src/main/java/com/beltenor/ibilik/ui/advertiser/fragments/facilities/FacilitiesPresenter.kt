/*
 * Presenter for the facilities screen that adds nothing beyond BasePresenter, to which it passes
 * its view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.facilities

import com.beltenor.ibilik.ui.user.base.BasePresenter

class FacilitiesPresenter(facilitiesView: FacilitiesView) :
    BasePresenter<FacilitiesView>(facilitiesView) {
}
