/*
 * Binds the payment options view to the shared BasePresenter, adding no behaviour of its own.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingpaymentoptions

import com.beltenor.ibilik.ui.user.base.BasePresenter

class BookingPaymentOptionsPresenter(bookingOptionView: BookingPaymentView) :
    BasePresenter<BookingPaymentView>(bookingOptionView)
