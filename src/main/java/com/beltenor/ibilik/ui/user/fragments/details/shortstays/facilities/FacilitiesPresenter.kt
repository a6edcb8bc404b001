/*
 * Presenter for the short-stay facilities fragment; BasePresenter supplies all behaviour.
 */
package com.beltenor.ibilik.ui.user.fragments.details.shortstays.facilities

import com.beltenor.ibilik.ui.user.base.BasePresenter

class FacilitiesPresenter(facilitiesView: FacilitiesView) :
    BasePresenter<FacilitiesView>(facilitiesView)
