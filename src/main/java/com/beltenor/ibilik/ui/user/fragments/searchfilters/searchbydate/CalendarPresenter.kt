/*
 * Presenter for the date-range screen that adds nothing beyond BasePresenter.
 */
package com.beltenor.ibilik.ui.user.fragments.searchfilters.searchbydate

import com.beltenor.ibilik.ui.user.base.BasePresenter

class CalendarPresenter(calendarView: CalendarView) : BasePresenter<CalendarView>(calendarView)
