/*
 * Presenter for the check-in viewing screen; it adds nothing to BasePresenter.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.checkinviewing

import com.beltenor.ibilik.ui.user.base.BasePresenter

class CheckInPresenter(checkInView: CheckInView) :
    BasePresenter<CheckInView>(checkInView)
