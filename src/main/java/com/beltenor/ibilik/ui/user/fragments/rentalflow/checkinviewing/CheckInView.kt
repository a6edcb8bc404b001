/*
 * Callback contract CheckInFragment implements so CheckInPresenter can report a completed
 * check-in.
 */
package com.beltenor.ibilik.ui.user.fragments.rentalflow.checkinviewing

import com.beltenor.ibilik.ui.user.base.BaseView
import com.beltenor.starcore.models.user.checkin.directcheckin.DirectCheckInResponse

interface CheckInView : BaseView {
    fun onCheckInSuccess(directCheckInResponse: DirectCheckInResponse)
}
