/*
 * Empty view contract for the booking screen, adding nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.activities.booking

import com.beltenor.ibilik.ui.user.base.BaseView

interface BookingView : BaseView {
}
