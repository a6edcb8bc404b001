/*
 * Marker view contract for the short-term results screen; it adds nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.shorttermstays

import com.beltenor.ibilik.ui.user.base.BaseView

interface ShortTermResultsView : BaseView
