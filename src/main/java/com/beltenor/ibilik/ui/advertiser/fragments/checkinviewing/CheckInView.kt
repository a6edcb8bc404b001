/*
 * View contract for check-in viewing, with no members beyond BaseView.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.checkinviewing

import com.beltenor.ibilik.ui.user.base.BaseView

interface CheckInView : BaseView
