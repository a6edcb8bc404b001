/*
 * Contract for the payment details screen, declaring nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.booking.paymentdetails

import com.beltenor.ibilik.ui.user.base.BaseView

interface PaymentDetailsView: BaseView
