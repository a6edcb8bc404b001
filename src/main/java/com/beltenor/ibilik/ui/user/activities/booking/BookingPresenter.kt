/*
 * Presenter for the booking screen that only hands its view to BasePresenter.
 */
package com.beltenor.ibilik.ui.user.activities.booking

import com.beltenor.ibilik.ui.user.base.BasePresenter

class BookingPresenter(view: BookingView) :
    BasePresenter<BookingView>(view) {
}
