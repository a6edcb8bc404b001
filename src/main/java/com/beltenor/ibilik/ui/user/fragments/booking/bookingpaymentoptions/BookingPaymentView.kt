/*
 * Marks the payment options screen as a plain BaseView with no extra callbacks.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.bookingpaymentoptions

import com.beltenor.ibilik.ui.user.base.BaseView

interface BookingPaymentView : BaseView
