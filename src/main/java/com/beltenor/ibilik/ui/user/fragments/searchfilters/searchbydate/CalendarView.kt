/*
 * View contract for the date-range screen that adds nothing beyond BaseView.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate

import com.beltenor.ibilik.ui.user.base.BaseView

interface CalendarView : BaseView
