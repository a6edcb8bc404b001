/*
 * Presenter for the occupation step; it only passes its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.authentication.registration.completedetails.occupation

import com.beltenor.ibilik.ui.user.base.BasePresenter

class OccupationPresenter(occupationView: OccupationView) : BasePresenter<OccupationView>(occupationView) {

}
