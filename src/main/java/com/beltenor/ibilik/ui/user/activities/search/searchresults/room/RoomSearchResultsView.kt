/*
 * Marker view contract for the room search results screen; it adds nothing to BaseView.
 */
package com.beltenor.ibilik.ui.user.activities.search.searchresults.room

import com.beltenor.ibilik.ui.user.base.BaseView

interface RoomSearchResultsView : BaseView
