/*
 * Presenter for the accommodations fragment, with no behaviour beyond BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.details.roomrental.accommodations

import com.beltenor.ibilik.ui.user.base.BasePresenter

class AccommodationsPresenter(accommodationsView: AccommodationsView) :
    BasePresenter<AccommodationsView>(accommodationsView)
